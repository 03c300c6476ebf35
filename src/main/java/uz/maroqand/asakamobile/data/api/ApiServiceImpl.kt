package uz.maroqand.asakamobile.data.api

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import uz.maroqand.asakamobile.data.api.common.UserCredentials
import uz.maroqand.asakamobile.data.api.model.AuthenticationRequest
import uz.maroqand.asakamobile.data.api.model.AuthenticationResponse
import uz.maroqand.asakamobile.data.api.model.CardAccountRequest
import uz.maroqand.asakamobile.data.api.model.CardAccountResponse
import uz.maroqand.asakamobile.data.api.model.CardRegistrationActivateRequest
import uz.maroqand.asakamobile.data.api.model.CardRegistrationActivateResponse
import uz.maroqand.asakamobile.data.api.model.CardRegistrationConfirmRequest
import uz.maroqand.asakamobile.data.api.model.CardRegistrationConfirmResponse
import uz.maroqand.asakamobile.data.api.model.CardRegistrationRequest
import uz.maroqand.asakamobile.data.api.model.CardRegistrationResponse
import uz.maroqand.asakamobile.data.api.model.ChangeUserPasswordRequest
import uz.maroqand.asakamobile.data.api.model.ChangeUserPasswordResponse
import uz.maroqand.asakamobile.data.api.model.ConfirmAuthenticationRequest
import uz.maroqand.asakamobile.data.api.model.ConfirmAuthenticationResponse
import uz.maroqand.asakamobile.data.api.model.ConfirmRegisterUserRequest
import uz.maroqand.asakamobile.data.api.model.ConfirmRegisterUserResponse
import uz.maroqand.asakamobile.data.api.model.ConfirmRemoveUserRequest
import uz.maroqand.asakamobile.data.api.model.ConfirmRemoveUserResponse
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordConfirmRequest
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordConfirmResponse
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordRequest
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordResponse
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordSetPassRequest
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordSetPassResponse
import uz.maroqand.asakamobile.data.api.model.IsRegisteredRequest
import uz.maroqand.asakamobile.data.api.model.IsRegisteredResponse
import uz.maroqand.asakamobile.data.api.model.PrepareAuthenticationRequest
import uz.maroqand.asakamobile.data.api.model.PrepareAuthenticationResponse
import uz.maroqand.asakamobile.data.api.model.PrepareRegisterUserRequest
import uz.maroqand.asakamobile.data.api.model.PrepareRegisterUserResponse
import uz.maroqand.asakamobile.data.api.model.PrepareRemoveUserRequest
import uz.maroqand.asakamobile.data.api.model.PrepareRemoveUserResponse
import uz.maroqand.asakamobile.data.api.model.RemoveTokenRequest
import uz.maroqand.asakamobile.data.api.model.RemoveTokenResponse
import uz.maroqand.asakamobile.data.api.model.UserCardActionRequest
import uz.maroqand.asakamobile.data.api.model.UserCardActionResponse
import uz.maroqand.asakamobile.data.api.model.UserCardListRequest
import uz.maroqand.asakamobile.data.api.model.UserCardListResponse
import uz.maroqand.asakamobile.data.api.model.UserPushTokenSetRequest
import uz.maroqand.asakamobile.data.api.model.UserPushTokenSetResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.TempCard

/**
 * Every call here builds its request on the calling thread and reads the language and access token
 * from ConfigService at that moment. A token changed after the Single is created but before it is
 * subscribed is not picked up.
 */
class ApiServiceImpl(private val mCoreXmlApi: CoreXmlApi,private val mCoreJsonApi: CoreJsonApi,
															private val mMonitoringApi: MonitoringApi,private val mConfigService: ConfigService) : ApiService {

	/**
	 * All methods share one threading rule. subscribeOn(Schedulers.io()) runs the network call off
	 * the main thread, and observeOn(AndroidSchedulers.mainThread()) delivers success and error on
	 * the Android main thread. Callers may touch views in their callbacks but must not block
	 * waiting for the result on the main thread.
	 */
	override fun isRegistered(phoneNumber: String): Single<IsRegisteredResponse> {
		return mCoreXmlApi.isRegistered(IsRegisteredRequest.Builder()
					.setPhoneNumber(phoneNumber)
					.setLanguage(mConfigService.getAppLanguage())
					.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	override fun prepareRegisterUser(phone: String, password: String): Single<PrepareRegisterUserResponse> {
		return mCoreXmlApi.prepareRegisterUser(PrepareRegisterUserRequest.Builder()
					.setPhoneNumber(phone)
					.setPassword(password)
					.setLanguage(mConfigService.getAppLanguage())
					.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	override fun confirmRegisterUser(confirmId: Long, verifyCode: String): Single<ConfirmRegisterUserResponse> {
		return mCoreXmlApi.confirmRegisterUser(ConfirmRegisterUserRequest.Builder()
				.setConfirmId(confirmId)
				.setVerifyCode(verifyCode)
				.setLanguage(mConfigService.getAppLanguage())
				.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * Phone and password travel together as one UserCredentials value, unlike prepareRegisterUser,
	 * which sets them as separate fields.
	 */
	override fun prepareAuthentication(phone: String, password: String): Single<PrepareAuthenticationResponse> {
		return mCoreXmlApi.prepareAuthentication(PrepareAuthenticationRequest.Builder()
					.setUserCredentials(UserCredentials(phone, password))
					.setLanguage(mConfigService.getAppLanguage())
					.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * This is the second step of login. confirmId comes from the prepareAuthentication response,
	 * and the device id is sent only here, not in the prepare step.
	 */
	override fun confirmAuthentication(confirmId: Long, verifyCode: String, deviceUniqueId: String): Single<ConfirmAuthenticationResponse> {
		return mCoreXmlApi.confirmAuthentication(ConfirmAuthenticationRequest.Builder()
			.setConfirmId(confirmId)
			.setVerifyCode(verifyCode)
			.setLanguage(mConfigService.getAppLanguage())
			.setDeviceUniqueId(deviceUniqueId)
			.build())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
	}

	override fun forgotPassword(phone: String): Single<ForgotPasswordResponse> {
		return mCoreXmlApi.forgotPassword(ForgotPasswordRequest.Builder()
					.setPhoneNumber(phone)
					.setLanguage(mConfigService.getAppLanguage())
					.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * The current access token is attached, so this only works for a signed-in session. Both new
	 * password fields are passed through unchanged, and no comparison is made here.
	 */
	override fun changeUserPassword(currentPassword: String, newPassword: String, retryNewPassword: String): Single<ChangeUserPasswordResponse> {
		return mCoreXmlApi.changeUserPassword(ChangeUserPasswordRequest.Builder()
					.setAccessToken(mConfigService.getAccessToken())
					.setCurrentPassword(currentPassword)
					.setNewPassword(newPassword)
					.setRetryNewPassword(retryNewPassword)
					.setLanguage(mConfigService.getAppLanguage())
					.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	override fun forgotPasswordConfirm(confirmId: Long, verifyCode: String): Single<ForgotPasswordConfirmResponse> {
		return mCoreXmlApi.forgotPasswordConfirm(ForgotPasswordConfirmRequest.Builder()
			.setConfirmId(confirmId)
			.setVerifyCode(verifyCode)
			.setLanguage(mConfigService.getAppLanguage())
			.build())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * This uses the same confirmId as forgotPasswordConfirm. No access token is sent, because the
	 * user is not signed in during recovery.
	 */
	override fun forgotPasswordSetPass(confirmId: Long, newPassword: String): Single<ForgotPasswordSetPassResponse> {
		return mCoreXmlApi.forgotPasswordSetPass(ForgotPasswordSetPassRequest.Builder()
			.setConfirmId(confirmId)
			.setNewPassword(newPassword)
			.setLanguage(mConfigService.getAppLanguage())
			.build())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
	}

	override fun prepareRemoveUser(): Single<PrepareRemoveUserResponse> {
		return mCoreXmlApi.prepareRemoveUser(PrepareRemoveUserRequest.Builder()
				.setAccessToken(mConfigService.getAccessToken())
				.setLanguage(mConfigService.getAppLanguage())
				.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * No access token is sent here, although prepareRemoveUser sends one. The removal is tied to
	 * confirmId alone.
	 */
	override fun confirmRemoveUser(confirmId: Long, verifyCode: String): Single<ConfirmRemoveUserResponse> {
		return mCoreXmlApi.confirmRemoveUser(ConfirmRemoveUserRequest.Builder()
				.setConfirmId(confirmId)
				.setVerifyCode(verifyCode)
				.setLanguage(mConfigService.getAppLanguage())
				.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	override fun setFcmToken(action: String, pushToken: String): Single<UserPushTokenSetResponse> {
		return mCoreXmlApi.setFcmToken(UserPushTokenSetRequest.Builder()
				.setAccessToken(mConfigService.getAccessToken())
				.setPushToken(pushToken)
				.setAction(action)
				.setLanguage(mConfigService.getAppLanguage())
				.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * Both filters are nullable and are handed to the builder as they are. Whether null means "no
	 * filter" is left to the request builder.
	 */
	override fun getUserCardList(currencyCode: String?, type: String?): Single<UserCardListResponse> {
		return mCoreXmlApi.userCardList(UserCardListRequest.Builder()
				.setAccessToken(mConfigService.getAccessToken())
				.setLanguage(mConfigService.getAppLanguage())
				.setCardType(type)
				.setCurrencyCode(currencyCode)
				.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * The expiry is sent in the form produced by TempCard.getFormattedExpireDate, not the raw
	 * stored value.
	 */
	override fun registerCard(tempCard: TempCard): Single<CardRegistrationResponse> {
		return mCoreXmlApi.registerCard(CardRegistrationRequest.Builder()
				.setAccessToken(mConfigService.getAccessToken())
				.setCardNumber(tempCard.getCardNumber())
				.setCardName(tempCard.getCardName())
				.setLanguage(mConfigService.getAppLanguage())
				.setCardExpireDate(tempCard.getFormattedExpireDate())
				.setCardBackgroundId(tempCard.getBackgroundId())
				.setMain(tempCard.isMain())
				.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * Unlike the other confirm calls, card confirmation also sends the access token along with
	 * confirmId and verifyCode.
	 */
	override fun confirmRegisterCard(confirmId: Long, verifyCode: String): Single<CardRegistrationConfirmResponse> {
		return mCoreXmlApi.confirmRegisterCard(CardRegistrationConfirmRequest.Builder()
				.setAccessToken(mConfigService.getAccessToken())
				.setConfirmId(confirmId)
				.setVerifyCode(verifyCode)
				.setLanguage(mConfigService.getAppLanguage())
				.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	override fun activateCard(cardId: Long): Single<CardRegistrationActivateResponse> {
		return mCoreXmlApi.activateRegisterCard(CardRegistrationActivateRequest.Builder()
				.setAccessToken(mConfigService.getAccessToken())
				.setCardId(cardId)
				.setLanguage(mConfigService.getAppLanguage())
				.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * The userCardAction overloads differ only in which optional fields they set. Fields not set
	 * here, such as the main flag, are left to the builder's defaults, so pick the overload that
	 * matches the action.
	 */
	override fun userCardAction(cardId: Long, action: String, cardName: String, backgroundId: Long): Single<UserCardActionResponse> {
		return mCoreXmlApi.userCardAction(UserCardActionRequest.Builder()
				.setAccessToken(mConfigService.getAccessToken())
				.setCardId(cardId)
				.setAction(action)
				.setCardName(cardName)
				.setBackgroundId(backgroundId)
				.setLanguage(mConfigService.getAppLanguage())
				.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * This overload sets the main flag together with the name and background in one request.
	 */
	override fun userCardAction(cardId: Long, action: String, isMain: Boolean, cardName: String, backgroundId: Long): Single<UserCardActionResponse> {
		return mCoreXmlApi.userCardAction(UserCardActionRequest.Builder()
				.setAccessToken(mConfigService.getAccessToken())
				.setCardId(cardId)
				.setAction(action)
				.setMain(isMain)
				.setCardName(cardName)
				.setBackgroundId(backgroundId)
				.setLanguage(mConfigService.getAppLanguage())
				.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * This overload changes only the main flag, and the name and background are left unset.
	 */
	override fun userCardAction(cardId: Long, action: String, isMain: Boolean): Single<UserCardActionResponse> {
		return mCoreXmlApi.userCardAction(UserCardActionRequest.Builder()
				.setAccessToken(mConfigService.getAccessToken())
				.setCardId(cardId)
				.setAction(action)
				.setMain(isMain)
				.setLanguage(mConfigService.getAppLanguage())
				.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * This overload sends only the card id and action, for actions that need no extra data.
	 */
	override fun userCardAction(cardId: Long, action: String): Single<UserCardActionResponse> {
		return mCoreXmlApi.userCardAction(UserCardActionRequest.Builder()
				.setAccessToken(mConfigService.getAccessToken())
				.setCardId(cardId)
				.setAction(action)
				.setLanguage(mConfigService.getAppLanguage())
				.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	override fun cardAccount(cardId: Long, viewAccountType: String): Single<CardAccountResponse> {
		return mCoreXmlApi.cardAccount(CardAccountRequest.Builder()
				.setAccessToken(mConfigService.getAccessToken())
				.setCardId(cardId)
				.setViewAccountType(viewAccountType)
				.setLanguage(mConfigService.getAppLanguage())
				.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * This checks the stored access token with the server and takes no credentials.
	 */
	override fun authentication(): Single<AuthenticationResponse> {
		return mCoreXmlApi.authentication(AuthenticationRequest.Builder()
					.setAccessToken(mConfigService.getAccessToken())
					.setLanguage(mConfigService.getAppLanguage())
					.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * This sends the current access token so the server can invalidate it. Clearing the locally
	 * stored token is not done here.
	 */
	override fun removeToken(): Single<RemoveTokenResponse> {
		return mCoreXmlApi.removeToken(RemoveTokenRequest.Builder()
					.setAccessToken(mConfigService.getAccessToken())
					.setLanguage(mConfigService.getAppLanguage())
					.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}
}
