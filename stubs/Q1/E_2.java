// Stand-in for androidx.core.app.ServiceCompat's startForeground for API 34 and later, under its shrunk name:
// the same call as D_2's.
package Q1;

public class E_2 extends D_2 {
}
