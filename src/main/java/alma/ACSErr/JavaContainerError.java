/*
 * Publishes a single integer constant named value for other code to read.
 */
package alma.ACSErr;

public interface JavaContainerError {
	int value = 0x1A0A;
}
