/*
 * Exposes one integer constant, value, set to 0, through an interface.
 */
package alma.JavaContainerError;

public interface ContainerServices {
	int value = 0 ;
}
