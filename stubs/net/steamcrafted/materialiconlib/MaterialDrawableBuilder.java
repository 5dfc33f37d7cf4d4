// Stand-in for MaterialIconLib (library not served here): the icon names the project uses.
package net.steamcrafted.materialiconlib;

public class MaterialDrawableBuilder {
    public enum IconValue {
        ALERT, ALERT_OUTLINE, CAMERA, CHECK, CHECK_ALL, DELETE_SWEEP, FINGERPRINT
    }
}
