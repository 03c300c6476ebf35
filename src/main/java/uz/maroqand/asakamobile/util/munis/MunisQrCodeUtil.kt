package uz.maroqand.asakamobile.util.munis

interface MunisQrCodeUtil {

    companion object {

        /**
         * Reads a flat id, length, value sequence. Id and length are always two characters each,
         * and the length is decimal. For example, "0002AB" gives id "00", length 2, stringValue "AB".
         */
        fun readMunisQrCode(code: String): ArrayList<MunisQrCodeModel> {

            val mainList = ArrayList<MunisQrCodeModel>()
            try {
                var needId = true
                var needLength = false
                var needValue = false
                var munisQrCodeModel = MunisQrCodeModel()
                var value = ""
                for (c in code.toCharArray()) {
                    value += c

                    if (needId && value.length == 2) {//get id
                        munisQrCodeModel = MunisQrCodeModel()
                        munisQrCodeModel.id = value
                        munisQrCodeModel.isString = true

                        // these ids hold nested entries instead of a plain value
                        when (value) {
                            "40", "62", "64", "80" -> {
                                munisQrCodeModel.isString = false
                            }
                            else -> {
                            }
                        }

                        value = ""
                        needId = false
                        needLength = true
                    } else if (needLength && value.length == 2) {//get length
                        // A non-numeric length throws here, and the catch returns only the entries
                        // already read.
                        munisQrCodeModel.length = value.toInt()

                        value = ""
                        needLength = false
                        needValue = true
                    } else if (needValue && value.length == munisQrCodeModel.length) {//get value
                        if (!munisQrCodeModel.isString)
                            // Nested ids recurse on their value with the same format.
                            munisQrCodeModel.children =
                                readMunisQrCode(value)
                        else
                            munisQrCodeModel.stringValue = value

                        mainList.add(munisQrCodeModel)
                        value = ""
                        needId = true
                        needValue = false
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return mainList
        }
    }
}
