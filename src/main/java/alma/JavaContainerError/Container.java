/*
 * Exposes one integer constant, value, set to 2, through an interface.
 */
package alma.JavaContainerError;

public interface Container {
	int value = 2;
}
