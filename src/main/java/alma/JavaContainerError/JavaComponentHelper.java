/*
 * Exposes one integer constant, value, set to 1, through an interface.
 */
package alma.JavaContainerError;

public interface JavaComponentHelper {
	int value = 1;
}
