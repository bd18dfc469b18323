// Kotlin bridge for the Path stand-ins (Y0.h_2, ui.graphics.PathWrapper): the code draws its outlines on an
// android.graphics.Path (as the library's Android Path does); the desktop library draws its own Path, so the
// outline is handed over as the points android.graphics.Path.approximate gives.
@file:JvmName("Paths")

package Y0

import androidx.compose.ui.graphics.Path

/** A library Path through the points of approximate(): (fraction, x, y) triples; a repeated fraction starts a new
 * contour. */
fun fromApproximation(points: FloatArray): Path {
    val path = Path()
    var i = 0
    var lastFraction = -1f
    while (i + 2 < points.size) {
        val fraction = points[i]
        val x = points[i + 1]
        val y = points[i + 2]
        if (i == 0 || fraction == lastFraction) path.moveTo(x, y) else path.lineTo(x, y)
        lastFraction = fraction
        i += 3
    }
    return path
}
