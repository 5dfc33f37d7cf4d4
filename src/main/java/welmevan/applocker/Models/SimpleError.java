package welmevan.applocker.Models;

/**
 * An error from a server call, with a message for the log or the user.
 */
public class SimpleError {
    private final String errorMessage;

    public SimpleError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
