package uz.maroqand.asakamobile.data.api.model

data class Base<T>(
    val status : Int,
    val message : String,
    val data : T
)
{
    /**
     * Status 0 is the only success value.
     */
    val isSuccess : Boolean
        get()
        {
            return status == 0
        }

    /**
     * Status -14 marks an expired token, kept separate from other failures.
     */
    val isTokenExpired : Boolean
        get()
        {
            return status == -14
        }

    val isDataNotNull : Boolean
        get()
        {
            return data != null
        }
}
