/*
 * Pairs a dialog owner with the controller passed in; tests build one around an empty Controller.
 */
package app.core;

public final class DialogOwner {
    public final api.Controller controller;

    public DialogOwner(api.Controller controller) {
        this.controller = controller;
    }
}
