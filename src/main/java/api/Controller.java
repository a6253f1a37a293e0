/*
 * A marker interface with no methods, used as a dialog owner's controller type.
 */
package api;

public interface Controller {
}
