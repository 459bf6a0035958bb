/**
 * Prints the message to standard error and ends the process with exit status 1.
 */
public class Utils {

	public static void error(String message) {
		System.err.println(message);
		System.exit(1);
	}

}
