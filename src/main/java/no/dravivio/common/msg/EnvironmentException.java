package no.dravivio.common.msg;

/**
 * Thrown when the environment lacks something the product needs, such as a directory setting.
 */
public class EnvironmentException extends RuntimeException {

    public EnvironmentException(String message) {
        super(message);
    }
}
