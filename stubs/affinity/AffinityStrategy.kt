// Stand-in for the input-mask library (not served): how MaskWatcher picks among its masks.
package affinity

enum class AffinityStrategy {
    /** The mask that takes the most of the whole text wins. */
    WHOLE_STRING
}
