package welmevan.applocker.lib;

import android.app.admin.DeviceAdminReceiver;

/**
 * The device admin of uninstall protection: while it is active the app cannot be uninstalled.
 * AppSettings asks for it and removes it.
 */
public class DeviceAdminClass extends DeviceAdminReceiver {
}
