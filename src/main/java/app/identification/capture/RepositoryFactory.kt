package app.identification.capture

import app.http.ResponseErrorHandler

internal object RepositoryFactory : () -> ResponseErrorHandler {
    /**
     * Every call builds a new ResponseErrorHandler, so no instance is shared.
     */
    override fun invoke(): ResponseErrorHandler {
        return ResponseErrorHandler()
    }
}
