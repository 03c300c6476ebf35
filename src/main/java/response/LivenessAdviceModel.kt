/*
 * Holds a title, three advice messages and three icon ints; every field defaults to empty or zero.
 */
package response

data class LivenessAdviceModel(
    val title: String = "",
    val msgAdviceFirst: String = "",
    val msgAdviceSecond: String = "",
    val msgAdviceThird: String = "",
    val iconAdviceFirst: Int = 0,
    val iconAdviceSecond: Int = 0,
    val iconAdviceThird: Int = 0
)
