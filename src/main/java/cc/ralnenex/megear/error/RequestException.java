/*
 * Declares an exception type with no fields, message or extra behavior.
 */
package cc.ralnenex.megear.error;

public class RequestException extends Exception {
}
