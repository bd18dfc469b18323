// Kotlin side of the vector tree stand-ins (vector.PathNode): the members of the library's VectorPath whose
// value-class types mangle their names, with the raw value Java holds.
@file:JvmName("VectorNodes")

package vector

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.VectorPath

@JvmName("fillType") fun fillType(path: VectorPath): PathFillType = path.pathFillType

@JvmName("strokeLineCap") fun strokeLineCap(path: VectorPath): StrokeCap = path.strokeLineCap

@JvmName("strokeLineJoin") fun strokeLineJoin(path: VectorPath): StrokeJoin = path.strokeLineJoin
