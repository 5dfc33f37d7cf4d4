package welmevan.applocker.Activities;

/**
 * A launcher entry that opens AppEnterPass's flow. AppSettings swaps LauncherMain (the app's own
 * icon and name) and LauncherAlias (the disguise) by enabling one and disabling the other.
 */
public class LauncherAlias extends AppEnterPass {
}
