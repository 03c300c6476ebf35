/*
 * Adds to the builder's list, in order, a size constraint from the given Size, an aspect
 * constraint, a format from SdkConfig and a quality constraint with fixed values 10, 10, 10.
 */
package app.capture

import android.util.Size
import app.settings.SdkConfig
import image.ConstraintBuilder
import image.FormatConstraint
import image.KeepAspectConstraint
import image.QualityRangeConstraint
import image.SizeConstraint

class CompressionConstraints(private val size: Size) : Function1<ConstraintBuilder, Unit> {
    override fun invoke(builder: ConstraintBuilder) {
        builder.constraints.add(SizeConstraint(size.width, size.height))
        builder.constraints.add(KeepAspectConstraint())
        builder.constraints.add(FormatConstraint(SdkConfig.compressFormat))
        builder.constraints.add(QualityRangeConstraint(10, 10, 10))
    }
}
