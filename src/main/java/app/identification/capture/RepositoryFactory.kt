package app.identification.capture

import app.http.AuthService

internal object RepositoryFactory : () -> AuthService {
    /**
     * Every call builds a new AuthService, so no instance is shared.
     */
    override fun invoke(): AuthService {
        return AuthService()
    }
}
