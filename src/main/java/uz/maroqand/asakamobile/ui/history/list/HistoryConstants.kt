/*
 * Shared string keys and codes for the history screens: argument keys, tab ids, transaction status
 * values and date range choices used in filter parameters.
 */
package uz.maroqand.asakamobile.ui.history.list

interface HistoryConstants {

    companion object {

        /**
         * Each key's value is the same as its name, so a key and its value cannot drift apart.
         */
        const val KEY_FROM_WHICH_MODULE = "KEY_FROM_WHICH_MODULE"
        const val KEY_PASSED_PARAM_ID = "KEY_PASSED_PARAM_ID"

        // tabs
        const val FRAGMENT_FILTERED_EXPENSES = 12002
        /**
         * Tab ids only need to differ from each other.
         */
        const val FRAGMENT_FILTERED_INCOMES = 12004

        // transaction statuses
        const val STATUS_COMPLETED = "COMPLETED"
        /**
         * These are compared as exact, case-sensitive strings.
         */
        const val STATUS_PENDING = "PENDING"
        const val STATUS_FAILED = "FAILED"
        const val STATUS_CANCELED = "CANCELED"

        // filter params
        const val FILTER_PARAMS = "FILTER_PARAMS"
        /**
         * Choices for the date range filter; with DATE_RANGE_CUSTOM, the dates presumably come
         * from a picker.
         */
        const val DATE_RANGE_TODAY = "DATE_RANGE_TODAY"
        const val DATE_RANGE_YESTERDAY = "DATE_RANGE_YESTERDAY"
        const val DATE_RANGE_WEEK = "DATE_RANGE_WEEK"
        const val DATE_RANGE_MONTH = "DATE_RANGE_MONTH"
        const val DATE_RANGE_CUSTOM = "DATE_RANGE_CUSTOM"

    }

}
