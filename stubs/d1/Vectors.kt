// Kotlin bridge for the vector stand-ins (d1.*, B.p0_2, vector.*, path.*, paths.*, icons.*): ImageVector.Builder's
// addPath and the vector defaults have value-class parameters Java cannot pass by name.
@file:JvmName("Vectors")

package d1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

@JvmName("defaultFillType") fun defaultFillType(): PathFillType = DefaultFillType

@JvmName("defaultStrokeCap") fun defaultStrokeCap(): StrokeCap = DefaultStrokeLineCap

/** The builder the code's icons use: 24 x 24 dp over a 24 x 24 viewport. */
fun builder(name: String, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

/** addPath(pathData, fill = fill) with every other argument at its default. */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
    builder.addPath(pathData = pathData, fill = fill)

/** The nodes of an SVG path string (the library's path parser). */
fun nodes(pathData: String): List<PathNode> = addPathNodes(pathData)
