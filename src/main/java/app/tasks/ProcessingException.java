/*
 * Abstract unchecked exception base, built from either a wrapped cause or a message.
 */
package app.tasks;

public abstract class ProcessingException extends RuntimeException {

    public ProcessingException(Exception cause) {
        super(cause);
    }

    public ProcessingException(String message) {
        super(message);
    }

}
