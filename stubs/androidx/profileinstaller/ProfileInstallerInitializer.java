// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer (not served here): the class the delayed
// profile install step (app.call.DeferredTask) runs for; there are no ART profiles to install on the JVM.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
