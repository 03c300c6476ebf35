/*
 * Maps every ApiService call onto one of three remote backends: a builder-based core API that
 * carries the access token and language inside each request, a JSON core API that mostly takes
 * plain request objects or an Any() placeholder, and a monitoring API for catalogues, news,
 * notifications and file transfer. Each method reads what it needs from ConfigService, builds its
 * request when called, and returns the backend's Single with subscription moved to the RxJava io
 * scheduler and results delivered on the Android main thread. The class holds no state of its own.
 * Multi-step flows are split into prepare or execute calls and confirm calls that take a confirmId
 * and a verification code.
 */
package uz.maroqand.asakamobile.data.api

import android.net.Uri
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.Schedulers.io
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import uz.maroqand.asakamobile.data.api.common.UserCredentials
import uz.maroqand.asakamobile.data.api.model.ApiResultEntity
import uz.maroqand.asakamobile.data.api.model.AppVersionsResponse
import uz.maroqand.asakamobile.data.api.model.AuthenticationRequest
import uz.maroqand.asakamobile.data.api.model.AuthenticationResponse
import uz.maroqand.asakamobile.data.api.model.AuthorizeUserAccessViaMyIDRequest
import uz.maroqand.asakamobile.data.api.model.AuthorizeUserAccessViaMyIDResponse
import uz.maroqand.asakamobile.data.api.model.BankFilialResponse
import uz.maroqand.asakamobile.data.api.model.Base
import uz.maroqand.asakamobile.data.api.model.BranchRegionsResponse
import uz.maroqand.asakamobile.data.api.model.BranchesResponse
import uz.maroqand.asakamobile.data.api.model.Card
import uz.maroqand.asakamobile.data.api.model.CardAccountRequest
import uz.maroqand.asakamobile.data.api.model.CardAccountResponse
import uz.maroqand.asakamobile.data.api.model.CardBackgroundsResponse
import uz.maroqand.asakamobile.data.api.model.CardCheckingRequest
import uz.maroqand.asakamobile.data.api.model.CardCheckingResponse
import uz.maroqand.asakamobile.data.api.model.CardConnectedSystemsGetRequest
import uz.maroqand.asakamobile.data.api.model.CardConnectedSystemsGetResponse
import uz.maroqand.asakamobile.data.api.model.CardConnectedSystemsRemoveRequest
import uz.maroqand.asakamobile.data.api.model.CardConnectedSystemsRemoveResponse
import uz.maroqand.asakamobile.data.api.model.CardLimitType
import uz.maroqand.asakamobile.data.api.model.CardLimitTypesResponse
import uz.maroqand.asakamobile.data.api.model.CardRegistrationActivateRequest
import uz.maroqand.asakamobile.data.api.model.CardRegistrationActivateResponse
import uz.maroqand.asakamobile.data.api.model.CardRegistrationConfirmRequest
import uz.maroqand.asakamobile.data.api.model.CardRegistrationConfirmResponse
import uz.maroqand.asakamobile.data.api.model.CardRegistrationRequest
import uz.maroqand.asakamobile.data.api.model.CardRegistrationResponse
import uz.maroqand.asakamobile.data.api.model.CardResetPinData
import uz.maroqand.asakamobile.data.api.model.CardResponse
import uz.maroqand.asakamobile.data.api.model.ChangePhoneDataRequest
import uz.maroqand.asakamobile.data.api.model.ChangePhoneRequest
import uz.maroqand.asakamobile.data.api.model.ChangeUserPasswordRequest
import uz.maroqand.asakamobile.data.api.model.ChangeUserPasswordResponse
import uz.maroqand.asakamobile.data.api.model.ConfirmAuthenticationRequest
import uz.maroqand.asakamobile.data.api.model.ConfirmAuthenticationResponse
import uz.maroqand.asakamobile.data.api.model.ConfirmP2pResponse
import uz.maroqand.asakamobile.data.api.model.ConfirmRegisterUserRequest
import uz.maroqand.asakamobile.data.api.model.ConfirmRegisterUserResponse
import uz.maroqand.asakamobile.data.api.model.ConfirmRemoveUserRequest
import uz.maroqand.asakamobile.data.api.model.ConfirmRemoveUserResponse
import uz.maroqand.asakamobile.data.api.model.ConversionRequest
import uz.maroqand.asakamobile.data.api.model.ConversionResponse
import uz.maroqand.asakamobile.data.api.model.CreditCalculatorRequest
import uz.maroqand.asakamobile.data.api.model.CreditCalculatorResponse
import uz.maroqand.asakamobile.data.api.model.CreditGroupResponse
import uz.maroqand.asakamobile.data.api.model.CreditResponse
import uz.maroqand.asakamobile.data.api.model.DateRequest
import uz.maroqand.asakamobile.data.api.model.DefaultZKCardGetRequest
import uz.maroqand.asakamobile.data.api.model.DefaultZKCardGetResponse
import uz.maroqand.asakamobile.data.api.model.DefaultZKCardSetRequest
import uz.maroqand.asakamobile.data.api.model.DefaultZKCardSetResponse
import uz.maroqand.asakamobile.data.api.model.DepositAmountRequest
import uz.maroqand.asakamobile.data.api.model.DepositCalculatorResponse
import uz.maroqand.asakamobile.data.api.model.DepositGroupsResponse
import uz.maroqand.asakamobile.data.api.model.DepositQuestionnaireResponse
import uz.maroqand.asakamobile.data.api.model.DepositResponse
import uz.maroqand.asakamobile.data.api.model.ExchangeRateResponse
import uz.maroqand.asakamobile.data.api.model.ExecuteP2pRequest
import uz.maroqand.asakamobile.data.api.model.ExecuteP2pResponse
import uz.maroqand.asakamobile.data.api.model.ExecutePaymentRequest
import uz.maroqand.asakamobile.data.api.model.ExecutePaymentResponse
import uz.maroqand.asakamobile.data.api.model.FaqCategoriesResponse
import uz.maroqand.asakamobile.data.api.model.FaqResponse
import uz.maroqand.asakamobile.data.api.model.FileUploadResponse
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordConfirmRequest
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordConfirmResponse
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordRequest
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordResponse
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordSetPassRequest
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordSetPassResponse
import uz.maroqand.asakamobile.data.api.model.GenerateP2pRequest
import uz.maroqand.asakamobile.data.api.model.GenerateP2pResponse
import uz.maroqand.asakamobile.data.api.model.GetAmountsForCashOutRequest
import uz.maroqand.asakamobile.data.api.model.GetAmountsForCashOutResponse
import uz.maroqand.asakamobile.data.api.model.GetCashOutCodeRequest
import uz.maroqand.asakamobile.data.api.model.GetCashOutCodeResponse
import uz.maroqand.asakamobile.data.api.model.HumoPayCardInfoRequest
import uz.maroqand.asakamobile.data.api.model.HumoPayCardInfoResponse
import uz.maroqand.asakamobile.data.api.model.InsuranceCalculatorRequest
import uz.maroqand.asakamobile.data.api.model.InsuranceCalculatorResponse
import uz.maroqand.asakamobile.data.api.model.IsRegisteredRequest
import uz.maroqand.asakamobile.data.api.model.IsRegisteredResponse
import uz.maroqand.asakamobile.data.api.model.MarkNotificationsAsReadRequest
import uz.maroqand.asakamobile.data.api.model.MccCategoriesResponse
import uz.maroqand.asakamobile.data.api.model.MerchantAccountFieldsRequest
import uz.maroqand.asakamobile.data.api.model.MerchantAccountFieldsResponse
import uz.maroqand.asakamobile.data.api.model.MerchantAccountRequest
import uz.maroqand.asakamobile.data.api.model.MerchantAccountResponse
import uz.maroqand.asakamobile.data.api.model.MerchantAccountTypesRequest
import uz.maroqand.asakamobile.data.api.model.MerchantAccountTypesResponse
import uz.maroqand.asakamobile.data.api.model.MerchantCategoriesRequest
import uz.maroqand.asakamobile.data.api.model.MerchantCategoriesResponse
import uz.maroqand.asakamobile.data.api.model.MerchantRegionsRequest
import uz.maroqand.asakamobile.data.api.model.MerchantRegionsResponse
import uz.maroqand.asakamobile.data.api.model.MerchantsRequest
import uz.maroqand.asakamobile.data.api.model.MerchantsResponse
import uz.maroqand.asakamobile.data.api.model.MoneySendCardInfoRequest
import uz.maroqand.asakamobile.data.api.model.MoneySendCardInfoResponse
import uz.maroqand.asakamobile.data.api.model.MoneySendExecuteRequest
import uz.maroqand.asakamobile.data.api.model.MoneySendExecuteResponse
import uz.maroqand.asakamobile.data.api.model.MoneyTransferCountries
import uz.maroqand.asakamobile.data.api.model.MoneyTransferCountriesResponse
import uz.maroqand.asakamobile.data.api.model.MoneyTransferResponse
import uz.maroqand.asakamobile.data.api.model.NewsResponse
import uz.maroqand.asakamobile.data.api.model.NotificationByUuidRequest
import uz.maroqand.asakamobile.data.api.model.NotificationRequest
import uz.maroqand.asakamobile.data.api.model.NotificationResponse
import uz.maroqand.asakamobile.data.api.model.NotificationSoundRequest
import uz.maroqand.asakamobile.data.api.model.NullableBase
import uz.maroqand.asakamobile.data.api.model.OneTimePaymentRequest
import uz.maroqand.asakamobile.data.api.model.OneTimePaymentResponse
import uz.maroqand.asakamobile.data.api.model.OrderCardConfirmRequest
import uz.maroqand.asakamobile.data.api.model.OrderCardConfirmResponse
import uz.maroqand.asakamobile.data.api.model.P2pConfirmRequest
import uz.maroqand.asakamobile.data.api.model.P2pContactsRequest
import uz.maroqand.asakamobile.data.api.model.P2pContactsResponse
import uz.maroqand.asakamobile.data.api.model.P2pGetCardsByPhoneRequest
import uz.maroqand.asakamobile.data.api.model.P2pGetCardsByPhoneResponse
import uz.maroqand.asakamobile.data.api.model.P2pInfoRequest
import uz.maroqand.asakamobile.data.api.model.P2pInfoResponse
import uz.maroqand.asakamobile.data.api.model.P2pReceiverCardInfoRequest
import uz.maroqand.asakamobile.data.api.model.P2pReceiverCardInfoResponse
import uz.maroqand.asakamobile.data.api.model.PaymentConfirmRequest
import uz.maroqand.asakamobile.data.api.model.PaymentConfirmResponse
import uz.maroqand.asakamobile.data.api.model.PrepareAuthenticationRequest
import uz.maroqand.asakamobile.data.api.model.PrepareAuthenticationResponse
import uz.maroqand.asakamobile.data.api.model.PrepareRegisterUserRequest
import uz.maroqand.asakamobile.data.api.model.PrepareRegisterUserResponse
import uz.maroqand.asakamobile.data.api.model.PrepareRemoveUserRequest
import uz.maroqand.asakamobile.data.api.model.PrepareRemoveUserResponse
import uz.maroqand.asakamobile.data.api.model.PrepareViaMyIDRequest
import uz.maroqand.asakamobile.data.api.model.PrepareViaMyIDResponse
import uz.maroqand.asakamobile.data.api.model.ProjectInfoResponse
import uz.maroqand.asakamobile.data.api.model.RemoveTokenRequest
import uz.maroqand.asakamobile.data.api.model.RemoveTokenResponse
import uz.maroqand.asakamobile.data.api.model.UidCreateRequest
import uz.maroqand.asakamobile.data.api.model.UidCreateResponse
import uz.maroqand.asakamobile.data.api.model.UidInfoRequest
import uz.maroqand.asakamobile.data.api.model.UidInfoResponse
import uz.maroqand.asakamobile.data.api.model.UnreadNotificationsCountRequest
import uz.maroqand.asakamobile.data.api.model.UnreadNotificationsCountResponse
import uz.maroqand.asakamobile.data.api.model.UpdatedAtPageRequest
import uz.maroqand.asakamobile.data.api.model.UpgradeRequest
import uz.maroqand.asakamobile.data.api.model.UpgradeResponse
import uz.maroqand.asakamobile.data.api.model.UsdExchangeRateResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetRequest
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionSetRequest
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionSetResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetRequest
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pSetRequest
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pSetResponse
import uz.maroqand.asakamobile.data.api.model.UserBankAccountHistoryListRequest
import uz.maroqand.asakamobile.data.api.model.UserBankAccountHistoryListResponse
import uz.maroqand.asakamobile.data.api.model.UserBankAccountListRequest
import uz.maroqand.asakamobile.data.api.model.UserBankAccountListResponse
import uz.maroqand.asakamobile.data.api.model.UserBankAccountSetRequest
import uz.maroqand.asakamobile.data.api.model.UserBankAccountSetResponse
import uz.maroqand.asakamobile.data.api.model.UserCardActionRequest
import uz.maroqand.asakamobile.data.api.model.UserCardActionResponse
import uz.maroqand.asakamobile.data.api.model.UserCardAssignPinRequest
import uz.maroqand.asakamobile.data.api.model.UserCardAssignPinResponse
import uz.maroqand.asakamobile.data.api.model.UserCardLimitGetRequest
import uz.maroqand.asakamobile.data.api.model.UserCardLimitGetResponse
import uz.maroqand.asakamobile.data.api.model.UserCardLimitSetRequest
import uz.maroqand.asakamobile.data.api.model.UserCardLimitSetResponse
import uz.maroqand.asakamobile.data.api.model.UserCardListRequest
import uz.maroqand.asakamobile.data.api.model.UserCardListResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditHistoryListRequest
import uz.maroqand.asakamobile.data.api.model.UserCreditHistoryListResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditListRequest
import uz.maroqand.asakamobile.data.api.model.UserCreditListResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditOverdraftEarlyRedemptionRequest
import uz.maroqand.asakamobile.data.api.model.UserCreditOverdraftEarlyRedemptionResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditPaymentSchedulerRequest
import uz.maroqand.asakamobile.data.api.model.UserCreditPaymentSchedulerResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositActionConfirmRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositActionConfirmResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositEarlyCloseRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositEarlyCloseResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositHistoryRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositHistoryResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositInvestingMoneyRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositInvestingMoneyResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositListRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositListResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositOpenRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositOpenResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositPartialWithdrawalMoneyRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositPartialWithdrawalMoneyResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositPaymentSchedulerRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositPaymentSchedulerResponse
import uz.maroqand.asakamobile.data.api.model.UserDeviceSetRequest
import uz.maroqand.asakamobile.data.api.model.UserDeviceSetResponse
import uz.maroqand.asakamobile.data.api.model.UserFavoritesGetRequest
import uz.maroqand.asakamobile.data.api.model.UserFavoritesGetResponse
import uz.maroqand.asakamobile.data.api.model.UserFavoritesSetRequest
import uz.maroqand.asakamobile.data.api.model.UserFavoritesSetResponse
import uz.maroqand.asakamobile.data.api.model.UserIdentificationRemoveRequest
import uz.maroqand.asakamobile.data.api.model.UserIdentificationRemoveResponse
import uz.maroqand.asakamobile.data.api.model.UserIdentificationSetRequest
import uz.maroqand.asakamobile.data.api.model.UserIdentificationSetResponse
import uz.maroqand.asakamobile.data.api.model.UserIdentificationSetViaMyIDRequest
import uz.maroqand.asakamobile.data.api.model.UserIdentificationSetViaMyIDResponse
import uz.maroqand.asakamobile.data.api.model.UserInformationGetRequest
import uz.maroqand.asakamobile.data.api.model.UserInformationGetResponse
import uz.maroqand.asakamobile.data.api.model.UserInformationSetRequest
import uz.maroqand.asakamobile.data.api.model.UserInformationSetResponse
import uz.maroqand.asakamobile.data.api.model.UserMoneyTransferAddOfflineRequest
import uz.maroqand.asakamobile.data.api.model.UserMoneyTransferAddOfflineResponse
import uz.maroqand.asakamobile.data.api.model.UserMoneyTransferListRequest
import uz.maroqand.asakamobile.data.api.model.UserMoneyTransferListResponse
import uz.maroqand.asakamobile.data.api.model.UserPushTokenSetRequest
import uz.maroqand.asakamobile.data.api.model.UserPushTokenSetResponse
import uz.maroqand.asakamobile.data.api.model.UserTransactionsRequest
import uz.maroqand.asakamobile.data.api.model.UserTransactionsResponse
import uz.maroqand.asakamobile.data.api.model.UserVirtualCardOpenRequest
import uz.maroqand.asakamobile.data.api.model.UserVirtualCardOpenResponse
import uz.maroqand.asakamobile.data.api.model.UserWalletListRequest
import uz.maroqand.asakamobile.data.api.model.UserWalletListResponse
import uz.maroqand.asakamobile.data.api.model.VirtualCardTypesRequest
import uz.maroqand.asakamobile.data.api.model.VirtualCardTypesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.BaseResponse
import uz.maroqand.asakamobile.data.api.model.core_json.GetRegionsResponse
import uz.maroqand.asakamobile.data.api.model.core_json.RegionFilialRequest
import uz.maroqand.asakamobile.data.api.model.core_json.RegionFilialResponse
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ActivateVirtualCardRequest
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ActivateVirtualCardResponse
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.AddVirtualCardRequest
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.AddVirtualCards
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ConfirmAddVirtualCardRequest
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ConfirmAddVirtualCardResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceCancelRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceChangeRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceCreateRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceCreateResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceInfoResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.CancelOrderRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.CardLogoPositionEnum
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ChangeCardImageRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ColorEnum
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ExecuteOrderRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.MyOrderCardResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ValidateOrderRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_recovery.RecoveryResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.CancelTransfer
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.CardTransferInfoResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.CreateTransferRequest
import uz.maroqand.asakamobile.data.api.model.core_json.cards_replace_card.ReplaceCardsRequest
import uz.maroqand.asakamobile.data.api.model.core_json.cards_replace_card.ReplaceCardsResponse
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanAlternativeRequest
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanRequest
import uz.maroqand.asakamobile.data.api.model.core_json.credit.OverdraftRequest
import uz.maroqand.asakamobile.data.api.model.core_json.deposit.SetPinRequest
import uz.maroqand.asakamobile.data.api.model.core_json.egov.EgovExecuteRequest
import uz.maroqand.asakamobile.data.api.model.core_json.egov.EgovLoginRequest
import uz.maroqand.asakamobile.data.api.model.core_json.egov.EgovServiceExecuteResponse
import uz.maroqand.asakamobile.data.api.model.core_json.egov.EgovServiceOperationResponse
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.BranchesQueueResponse
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.QueueHistoryResponse
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.ServicesQueueRequest
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.ServicesQueueResponse
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.TicketQueueRequest
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.TicketQueueResponse
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GetGubddMyCarsRequest
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GetGubddMyCarsResponse
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddCarFinesRequest
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddCarFinesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddCarInfoRequest
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddCarInfoResponse
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddEditCar
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddRegisterCarRequest
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddRegisterCarResponse
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.SaveCarInfoRequest
import uz.maroqand.asakamobile.data.api.model.core_json.hints.HintResponse
import uz.maroqand.asakamobile.data.api.model.core_json.hints.SetVideoIsWatched
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.DeleteP2PContact
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.GetTopReceiversRequest
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.GetTopReceiversResponse
import uz.maroqand.asakamobile.data.api.model.core_json.login.ConfirmDeviceRequest
import uz.maroqand.asakamobile.data.api.model.core_json.marketing.MarketingAdvertisementIsWatchedRequest
import uz.maroqand.asakamobile.data.api.model.core_json.marketing.MarketingAdvertisementResponse
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.EditExternalListRequest
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalCountriesRequest
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalCountriesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalListRequest
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalListResponse
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.AddHomeRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.AddHomeResponse
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.DeleteHomeRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.DeleteServiceRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.EditHomeRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.HomeAvailableCategoriesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.HomeListResponse
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.PayServiceRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.PayServiceResponse
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.SaveServiceRequest
import uz.maroqand.asakamobile.data.api.model.core_json.overdraft_scoring.ScoringModel
import uz.maroqand.asakamobile.data.api.model.core_json.requisites.CardAccountsRequest
import uz.maroqand.asakamobile.data.api.model.core_json.requisites.CardAccountsResponse
import uz.maroqand.asakamobile.data.api.model.core_json.ria.RiaConfirmTransfer
import uz.maroqand.asakamobile.data.api.model.core_json.ria.RiaHistoryResponse
import uz.maroqand.asakamobile.data.api.model.core_json.ria.SearchTransferRequest
import uz.maroqand.asakamobile.data.api.model.core_json.ria.SearchTransferResponse
import uz.maroqand.asakamobile.data.api.model.core_json.sessions.DeleteSessionRequest
import uz.maroqand.asakamobile.data.api.model.core_json.sessions.GetSessionResponse
import uz.maroqand.asakamobile.data.api.model.core_json.transfer_to_account.OneTimePaymentInfoRequest
import uz.maroqand.asakamobile.data.api.model.core_json.transfer_to_account.OneTimePaymentInfoResponse
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceHistoryResponse
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoRequestData
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoResponseData
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenOsagoInsuranceConfirmRequest
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenOsagoInsuranceConfirmResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CanPerformTransactionRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CanPerformTransactionResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CancelWaitingTransactionRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CancelWaitingTransactionResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CitiesRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CitiesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ConfirmRefundTransferRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ConfirmRefundTransferResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ConfirmTransferRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ConfirmTransferResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ContinueTransferRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ContinueTransferResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CountriesRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CountriesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ExecuteTransferRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ExecuteTransferResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.FeeAmountRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.FeeAmountResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.GetFinalTransferDataRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.GetFinalTransferDataResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryRefundZkRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryRefundZkResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryZkRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryZkResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.RefundTransferZkRequest
import uz.maroqand.asakamobile.data.api.model.monitoring.CardAmountResponse
import uz.maroqand.asakamobile.data.api.model.monitoring.ImageDesignResponse
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCardTypesRequest
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCardTypesResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.entity.NotificationEntity
import uz.maroqand.asakamobile.data.model.AutoConversion
import uz.maroqand.asakamobile.data.model.AutoP2p
import uz.maroqand.asakamobile.data.model.Branch
import uz.maroqand.asakamobile.data.model.ChangePhoneDataResponse
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.TempCard
import uz.maroqand.asakamobile.data.model.UserFavorite
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest

/**
 * Keeps only its four injected collaborators and never caches, retries or reshapes a response, so
 * each method is a one-to-one mapper from arguments to a backend request. mCoreXmlApi gets
 * Builder-made requests, mCoreJsonApi gets data-class requests or Any() placeholders, and
 * mMonitoringApi gets DateRequest-style bodies, often with the language as a separate argument.
 * mConfigService supplies the token and language; getAccessToken() and accessToken are two
 * spellings of the same getter call, so the mix of styles below changes nothing.
 */
class ApiServiceImpl(private val mCoreXmlApi: CoreXmlApi,private val mCoreJsonApi: CoreJsonApi,
															private val mMonitoringApi: MonitoringApi,private val mConfigService: ConfigService) : ApiService {

	/**
	 * Sends only the phone number and the language, with no access token, and hands the backend's
	 * response to the caller unchanged.
	 */
	override fun isRegistered(phoneNumber: String): Single<IsRegisteredResponse> {
		// The request, including the language, is built now on the caller's thread, and only
		// subscription moves to io(), so a language or token change after this call does not reach
		// this Single. Success and error both arrive on the main thread, and a subscriber with no
		// error handler leaves failures to RxJava's global handler.
		return mCoreXmlApi.isRegistered(IsRegisteredRequest.Builder()
					.setPhoneNumber(phoneNumber)
					.setLanguage(mConfigService.getAppLanguage())
					.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * Registration sends phone and password together, with no token; confirmRegisterUser takes the
	 * confirmId and verification code for the second step.
	 */
	override fun prepareRegisterUser(phone: String, password: String): Single<PrepareRegisterUserResponse> {
		return mCoreXmlApi.prepareRegisterUser(PrepareRegisterUserRequest.Builder()
					.setPhoneNumber(phone)
					.setPassword(password)
					.setLanguage(mConfigService.getAppLanguage())
					.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * The code is sent exactly as typed: nothing here trims it or checks its length, so an empty
	 * string goes to the backend as is.
	 */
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
	 * Unlike prepareRegisterUser, phone and password are wrapped in one UserCredentials value
	 * instead of separate setters; confirmAuthentication finishes the login with a confirmId, code
	 * and device id.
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
	 * Besides the confirmId and code, also sends deviceUniqueId, which the registration and
	 * password-reset confirm calls here do not set.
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

	/**
	 * Password recovery starts from the phone number alone, with no token; forgotPasswordConfirm
	 * and forgotPasswordSetPass each take a confirmId for the later steps.
	 */
	override fun forgotPassword(phone: String): Single<ForgotPasswordResponse> {
		return mCoreXmlApi.forgotPassword(ForgotPasswordRequest.Builder()
					.setPhoneNumber(phone)
					.setLanguage(mConfigService.getAppLanguage())
					.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * Both newPassword and retryNewPassword are sent as given, so any check that they match is
	 * left to the caller or the backend; this method compares nothing. The stored token identifies
	 * the signed-in user.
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

	/**
	 * Sends confirmId and code but no password; the new password itself is sent only by
	 * forgotPasswordSetPass.
	 */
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
	 * Sends the new password with a confirmId and the language, with no access token attached.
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

	/**
	 * Takes no arguments because the stored access token identifies the account. The
	 * confirmRemoveUser request below carries only confirmId, code and language, with no token.
	 */
	override fun prepareRemoveUser(): Single<PrepareRemoveUserResponse> {
		return mCoreXmlApi.prepareRemoveUser(PrepareRemoveUserRequest.Builder()
				.setAccessToken(mConfigService.getAccessToken())
				.setLanguage(mConfigService.getAppLanguage())
				.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	override fun confirmRemoveUser(confirmId: Long, verifyCode: String): Single<ConfirmRemoveUserResponse> {
		return mCoreXmlApi.confirmRemoveUser(ConfirmRemoveUserRequest.Builder()
				.setConfirmId(confirmId)
				.setVerifyCode(verifyCode)
				.setLanguage(mConfigService.getAppLanguage())
				.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * action is passed through untouched, so which values are accepted is decided by the backend.
	 * The push token and the current access token travel in the same request.
	 */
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
	 * Both filters are nullable and go straight to the builder, so how a null filter is written on
	 * the wire is up to UserCardListRequest.Builder; nothing is defaulted here.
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
	 * Maps a TempCard field by field. The expiry comes from tempCard.getFormattedExpireDate()
	 * rather than a raw field, so its text format is set by TempCard, and isMain goes through
	 * setMain. confirmRegisterCard and activateCard take the confirmId and cardId for the later
	 * steps.
	 */
	override fun registerCard(tempCard: TempCard): Single<CardRegistrationResponse> {
		return mCoreXmlApi.registerCard(CardRegistrationRequest.Builder()
				.setAccessToken(mConfigService.getAccessToken())
				.setCardNumber(tempCard.cardNumber)
				.setCardName(tempCard.cardName)
				.setLanguage(mConfigService.getAppLanguage())
				.setCardExpireDate(tempCard.getFormattedExpireDate())
				.setCardBackgroundId(tempCard.backgroundId)
				.setMain(tempCard.isMain)
				.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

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

	/**
	 * Calls activateRegisterCard on the core API with only the card id, token and language.
	 */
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
	 * Four overloads of userCardAction, plus userCardActionSmsInfo and
	 * userCardActionCurrencyPriority further down, all send a UserCardActionRequest to the same
	 * core endpoint and differ only in which optional fields they set. This one sets name and
	 * background and leaves the main flag unset.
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
	 * Same fields as the overload above plus isMain, so a rename and a change of main card can go
	 * in one request.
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
	 * Sends only the main flag with the action; name and background are left unset on the builder.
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
	 * Sends the bare action with card id, token and language; actions that need a name, background
	 * or main flag must use the other overloads.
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

	/**
	 * viewAccountType is passed as given and is not checked against any fixed set here.
	 */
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
	 * Sends only the stored token and language, so what comes back depends entirely on the token
	 * ConfigService holds when this is called.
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
	 * Only reads the token to send it; the value kept in ConfigService is left unchanged by this
	 * method.
	 */
	override fun removeToken(): Single<RemoveTokenResponse> {
		return mCoreXmlApi.removeToken(RemoveTokenRequest.Builder()
					.setAccessToken(mConfigService.getAccessToken())
					.setLanguage(mConfigService.getAppLanguage())
					.build())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}


    /**
     * All five profile fields are nullable and passed through as given; the two-argument overload
     * below sends names only.
     */
    override fun userInformationSet(
        firstName: String?,
        lastName: String?,
        email: String?,
        gender: Int?,
        birthday: String?
    ): Single<UserInformationSetResponse> {
        return mCoreXmlApi.userInformationSet(
            UserInformationSetRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setFirstName(firstName)
                .setLastName(lastName)
                .setEmail(email)
                .setGender(gender)
                .setBirthday(birthday)
                .setLanguage(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Names-only variant: email, gender and birthday are never put on the builder here.
     */
    override fun userInformationSet(firstName: String?, lastName: String?): Single<UserInformationSetResponse> {
        return mCoreXmlApi.userInformationSet(
            UserInformationSetRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setFirstName(firstName)
                .setLastName(lastName)
                .setLanguage(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Reads the profile with just the current token and language.
     */
    override fun userInformationGet(): Single<UserInformationGetResponse> {
        return mCoreXmlApi.userInformationGet(
            UserInformationGetRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setLanguage(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Monitoring call where the language is a separate argument, not a body field, and updatedAt
     * is wrapped in a one-field DateRequest.
     */
    override fun getCardsListByLanguage(updatedAt: String): Single<Base<CardResponse>> {
        return mMonitoringApi.getCardsListByLanguage(
            mConfigService.getAppLanguage(),
            DateRequest(updatedAt)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends only the type, with no language or date, and emits a plain List instead of a Base
     * wrapper.
     */
    override fun getCardsListByType(type: String): Single<List<Card>> {
        return mMonitoringApi.getCardsListByType(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Looks up one card by id in the current language and emits a bare Card.
     */
    override fun getCard(id: Long): Single<Card> {
        return mMonitoringApi.getCard(id, mConfigService.getAppLanguage())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Token and language only; contacts come back in the backend's order, with nothing sorted or
     * filtered here.
     */
    override fun getP2pContacts(): Single<P2pContactsResponse> {
        return mCoreXmlApi.p2pContacts(
            P2pContactsRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setLanguage(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Sender and receiver are each a number plus a number type, both strings; nothing here checks
     * that a type fits its number.
     */
    override fun p2pInfo(
        senderNumber: String,
        senderNumberType: String,
        receiverNumber: String,
        receiverNumberType: String
    ): Single<P2pInfoResponse> {
        return mCoreXmlApi.p2pInfo(
            P2pInfoRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setLanguage(mConfigService.getAppLanguage())
                .setSenderNumber(senderNumber)
                .setSenderNumberType(senderNumberType)
                .setReceiverNumber(receiverNumber)
                .setReceiverNumberType(receiverNumberType)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same four inputs as p2pInfo but a different core endpoint, whose response is
     * P2pGetCardsByPhoneResponse.
     */
    override fun p2pInfoByPhone(
        senderNumber: String,
        senderNumberType: String,
        receiverNumber: String,
        receiverNumberType: String
    ): Single<P2pGetCardsByPhoneResponse> {
        return mCoreXmlApi.p2pInfoByPhone(
            P2pGetCardsByPhoneRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setLanguage(mConfigService.getAppLanguage())
                .setSenderNumber(senderNumber)
                .setSenderNumberType(senderNumberType)
                .setReceiverNumber(receiverNumber)
                .setReceiverNumberType(receiverNumberType)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Maps a P2PRequest from the UI layer. The amount is sent as whatever its toString() yields,
     * the numbers go into the CardId setters with their types into the AccountType setters, and a
     * null comment becomes an empty string, so the comment field is always set.
     */
    override fun p2pExecute(p2p: P2PRequest): Single<ExecuteP2pResponse> {
        return mCoreXmlApi.executeP2p(
            ExecuteP2pRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setSenderAccountType(p2p.senderCardNumberType)
                .setSenderCardId(p2p.senderCardNumber)
                .setReceiverAccountType(p2p.receiverCardNumberType)
                .setReceiverCardId(p2p.receiverCardNumber)
                .setTransferAmount(p2p.amount.toString())
                .setComment(p2p.comment ?: "")
                .setCommonCurrency(p2p.commonCurrency)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Second step of a transfer: confirmId and verification code, with token and language.
     */
    override fun p2pConfirm(confirmId: Long, verifyCode: String): Single<ConfirmP2pResponse> {
        return mCoreXmlApi.confirmP2p(
            P2pConfirmRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setConfirmId(confirmId)
                .setVerifyCode(verifyCode)
                .setLanguage(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike p2pExecute, the amount arrives already as a String and the comment is non-null, so
     * any formatting is the caller's job.
     */
    override fun generateP2p(
        receiverNumber: String,
        receiverNumberType: String,
        transferAmount: String,
        comment: String
    ): Single<GenerateP2pResponse> {
        return mCoreXmlApi.generateP2p(
            GenerateP2pRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setLanguage(mConfigService.getAppLanguage())
                .setReceiverNumber(receiverNumber)
                .setReceiverNumberType(receiverNumberType)
                .setTransferAmount(transferAmount)
                .setComment(comment)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * merchantId is an Int turned into decimal text, so 42 is sent as "42", while region, account
     * type and the accounts map stay nullable. This builder takes the language through setLang
     * rather than setLanguage.
     */
    override fun findMerchantAccount(
        merchantId: Int,
        regionId: Int?,
        accountTypeId: Int?,
        accounts: Map<String, String>?
    ): Single<MerchantAccountResponse> {
        return mCoreXmlApi.findMerchantAccount(
            MerchantAccountRequest
                .Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setMerchantId(merchantId.toString())
                .setRegionId(regionId)
                .setAccountTypeId(accountTypeId)
                .setAccounts(accounts)
                .setLang(mConfigService.getAppLanguage())
                .build()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The user account type is the literal "Card", so this path always pays from a card.
     * userAccountId, merchantId and amount are sent as their toString() text, while regionId and
     * accountTypeId keep their Payment types.
     */
    override fun paymentExecute(payment: Payment): Single<ExecutePaymentResponse> {
        return mCoreXmlApi.executePayment(
            ExecutePaymentRequest
                .Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setCardId(payment.userAccountId.toString())
                .setUserAccountType("Card")
                .setMerchantId(payment.merchantId.toString())
                .setRegionId(payment.regionId)
                .setAccountTypeId(payment.accountTypeId)
                .setAccounts(payment.account)
                .setAmount(payment.amount.toString())
                .setLang(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Confirms a payment started by paymentExecute with confirmId and code.
     */
    override fun paymentConfirm(confirmId: Long, verifyCode: String): Single<PaymentConfirmResponse> {
        return mCoreXmlApi.confirmPayment(
            PaymentConfirmRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setConfirmId(confirmId)
                .setVerifyCode(verifyCode)
                .setLanguage(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The language is the literal "ru", not the configured app language; the same holds for the
     * four merchant catalogue calls below. updateAt is a Long, unlike the String dates of the
     * monitoring calls, and no access token is sent.
     */
    override fun getMerchantCategories(
        updateAt: Long,
        type: String?
    ): Single<MerchantCategoriesResponse> {
        return mCoreXmlApi.getMerchantCategories(
            MerchantCategoriesRequest.Builder()
                .setUpdateAt(updateAt)
                .setLanguage("ru")
                .setType(type)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Merchant list for one category, or with a null categoryId passed as is; language fixed to
     * "ru".
     */
    override fun getMerchants(updateAt: Long, categoryId: Int?): Single<MerchantsResponse> {
        return mCoreXmlApi.getMerchants(
            MerchantsRequest
                .Builder()
                .setUpdateAt(updateAt)
                .setLanguage("ru")
                .setCategoryId(categoryId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Regions of one merchant, same "ru" language and Long updateAt as the other catalogue calls.
     */
    override fun getMerchantRegions(
        updateAt: Long,
        merchantId: Int?
    ): Single<MerchantRegionsResponse> {
        return mCoreXmlApi.getMerchantRegions(
            MerchantRegionsRequest
                .Builder()
                .setUpdateAt(updateAt)
                .setLanguage("ru")
                .setMerchantId(merchantId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Account types of a merchant, built like getMerchantRegions.
     */
    override fun getMerchantAccountTypes(
        updateAt: Long,
        merchantId: Int?
    ): Single<MerchantAccountTypesResponse> {
        return mCoreXmlApi.getMerchantAccountTypes(
            MerchantAccountTypesRequest
                .Builder()
                .setUpdateAt(updateAt)
                .setLanguage("ru")
                .setMerchantId(merchantId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The only merchant catalogue call here that also attaches the access token; the language is
     * still the literal "ru".
     */
    override fun getMerchantAccountFields(
        updateAt: Long,
        merchantId: Int?
    ): Single<MerchantAccountFieldsResponse> {
        return mCoreXmlApi.getMerchantAccountFields(
            MerchantAccountFieldsRequest
                .Builder()
                .setUpdateAt(updateAt)
                .setLanguage("ru")
                .setMerchantId(merchantId)
                .setAccessToken(mConfigService.getAccessToken())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }



    /**
     * Paged: updatedAt, page and pageSize go in one UpdatedAtPageRequest, in that constructor
     * order, and the language is a separate argument. A null updatedAt is allowed.
     */
    override fun getNewsListByLang(
        page: Int,
        pageSize: Int,
        updatedAt: String?
    ): Single<Base<NewsResponse>> {
        return mMonitoringApi.getNewsListByLang(
            mConfigService.getAppLanguage(),
            UpdatedAtPageRequest(updatedAt, page, pageSize)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Type and language are separate arguments ahead of the DateRequest body; updatedAt is
     * non-null here.
     */
    override fun getNewsListByType(type: String, updatedAt: String): Single<Base<NewsResponse>> {
        return mMonitoringApi.getNewsListByType(
            type,
            mConfigService.getAppLanguage(),
            DateRequest(updatedAt)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The body is built positionally from updatedAt, the platform literal "android" and the token,
     * so the argument order must match NotificationRequest's constructor.
     */
    override fun getNotificationsList(updatedAt: String?): Single<Base<NotificationResponse>> {
        return mMonitoringApi.getNotificationsList(
            NotificationRequest(
                updatedAt,
                "android",
                mConfigService.getAccessToken()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The id list may hold nulls and is sent as given; an empty list is not skipped. The response
     * is NullableBase<Any?>, so callers get no typed payload.
     */
    override fun markNotificationsAsRead(uuidList: List<String?>): Single<NullableBase<Any?>> {
        return mMonitoringApi.markNotificationsAsRead(
            MarkNotificationsAsReadRequest(
                mConfigService.getAccessToken(),
                uuidList
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Here the token comes first and "android" second, the reverse of NotificationRequest above,
     * following UnreadNotificationsCountRequest's constructor order.
     */
    override fun getUnreadNotificationsCount(): Single<Base<UnreadNotificationsCountResponse>> {
        return mMonitoringApi.getUnreadNotificationsCount(
            UnreadNotificationsCountRequest(
                mConfigService.getAccessToken(),
                "android"
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Token first, then the notification id, as NotificationByUuidRequest's constructor expects;
     * the result is read back as a NotificationEntity.
     */
    override fun getNotificationById(notificationId: String): Single<Base<NotificationEntity>> {
        return mMonitoringApi.getNotification(
            NotificationByUuidRequest(
                mConfigService.accessToken,
                notificationId
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The platform is passed as upper-case "ANDROID" in DateRequest's second slot, unlike the
     * lower-case "android" of the notification calls.
     */
    override fun getAppVersions(updatedAt: String): Single<Base<AppVersionsResponse>> {
        return mMonitoringApi.getAppVersions(DateRequest(updatedAt, "ANDROID"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The named argument sets only updatedAt, so DateRequest's other parameters keep their
     * defaults.
     */
    override fun getFaqCategories(updatedAt: String): Single<Base<FaqCategoriesResponse>> {
        return mMonitoringApi.getFaqCategories(DateRequest(updatedAt = updatedAt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Built like getFaqCategories with a DateRequest holding only updatedAt.
     */
    override fun getFaqs(updatedAt: String): Single<Base<FaqResponse>> {
        return mMonitoringApi.getFaqs(DateRequest(updatedAt = updatedAt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uploads a local file as a one-part multipart form under the field name "avatar", keyed by
     * userId. The part is always labelled image/jpeg whatever the file really holds.
     */
    override fun uploadImage(userId: Int, fileUri: Uri): Single<Base<FileUploadResponse>> {
        // A Uri without a path makes !! throw a NullPointerException here, on the caller's thread,
        // before any Single exists, so that failure never reaches the subscriber's error handler.
        val file = File(fileUri.path!!)
        // The body refers to the file rather than copying it, and OkHttp reads it when the request
        // is written, so a file deleted before subscription fails during the upload instead.
        val body = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("avatar", file.name, body)
        return mMonitoringApi.uploadFile(userId, part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null updatedAt is allowed and goes into the DateRequest as is.
     */
    override fun getProjectInfoList(updatedAt: String?): Single<Base<ProjectInfoResponse>> {
        return mMonitoringApi.getProjectInfoList(DateRequest(updatedAt = updatedAt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Like the card and news lists, the language rides as its own argument beside the DateRequest
     * body.
     */
    override fun getBranchesList(updatedAt: String?): Single<Base<BranchesResponse>> {
        return mMonitoringApi.getBranchesList(
            mConfigService.appLanguage,
            DateRequest(updatedAt = updatedAt)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Regions come with no language argument, only the date filter.
     */
    override fun getBranchRegions(updatedAt: String?): Single<Base<BranchRegionsResponse>> {
        return mMonitoringApi.getBranchRegions(DateRequest(updatedAt = updatedAt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Takes no date filter, so it asks for the full filial list in the current language each time.
     */
    override fun getFilials(): Single<Base<BankFilialResponse>> {
        return mMonitoringApi.getBankFilials(mConfigService.appLanguage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Single branch by id in the current language, emitted as a bare Branch.
     */
    override fun getBranch(id: Long): Single<Branch> {
        return mMonitoringApi.getBranch(mConfigService.appLanguage, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * updatedAt is a Long timestamp on this core call, unlike the String dates of the monitoring
     * calls.
     */
    override fun getUserFavorites(updatedAt: Long): Single<UserFavoritesGetResponse> {
        return mCoreXmlApi.getUserFavorites(
            UserFavoritesGetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setUpdatedAt(updatedAt)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Reuses the favourites list endpoint with favoriteId set and no updatedAt, so the result is
     * the same list response type as getUserFavorites.
     */
    override fun getUserFavoriteById(favoriteId: Int?): Single<UserFavoritesGetResponse> {
        return mCoreXmlApi.getUserFavorites(
            UserFavoritesGetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setFavoriteId(favoriteId)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * uidType is fixed to "Disposable". Only the amount is converted to text; merchantId, regionId
     * and accountTypeId go in with their Payment types, and the accounts map goes through
     * setAccounts.
     */
    override fun createUid(payment: Payment): Single<UidCreateResponse> {
        return mCoreXmlApi.createUid(
            UidCreateRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setMerchantId(payment.merchantId)
                .setRegionId(payment.regionId)
                .setAccounts(payment.account)
                .setTypeId(payment.accountTypeId)
                .setUidType("Disposable")
                .setAmount(payment.amount.toString())
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * uid is declared nullable, but !! throws a NullPointerException here on the caller's thread
     * when it is null, before the request or Single exists.
     */
    override fun getUidInfo(uid: String?): Single<UidInfoResponse> {
        return mCoreXmlApi.getUidInfo(
            UidInfoRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setUid(uid!!)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Inserts a favourite with action "Insert" and the literal language "ru". merchantId and
     * regionId are widened with toLong() and hourAlert narrowed with toInt(), each keeping null as
     * null through ?. .
     */
    override fun addUserFavorite(
        fav: UserFavorite,
        account: Map<String, String>?
    ): Single<UserFavoritesSetResponse> {
        // The accounts map is cast to HashMap, so the caller must pass a non-null HashMap: null or
        // any other Map type throws here, synchronously, before the request is sent.
        return mCoreXmlApi.setUserFavorites(
            UserFavoritesSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage("ru")
                .setAction("Insert")
                .setCardId(fav.cardId)
                .setMerchantId(fav.merchantId?.toLong())
                .setRegionId(fav.regionId?.toLong())
                .setAmount(fav.amount)
                .setName(fav.name)
                .setHasPush(fav.hasPush)
                .setHasSms(fav.hasSms)
                .setAutoPay(fav.autoPay)
                .setHourAlert(fav.hourAlert?.toInt())
                .setPeriod(fav.period)
                .setPeriodValue(fav.periodValue)
                .setUntilPay(fav.untilPay)
                .setAfterPay(fav.afterPay)
                .setAccounts(account as HashMap<String, String>)
                .setTypeId(fav.typeId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Deletion sends only the favourite id with action "Delete", plus token and language.
     */
    override fun deleteUserFavorite(favoriteId: Int): Single<UserFavoritesSetResponse> {
        return mCoreXmlApi.setUserFavorites(
            UserFavoritesSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setFavoriteId(favoriteId)
                .setAction("Delete")
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Update takes its fields from the server-side model and sends action "Update"; accounts,
     * merchant, region and typeId are not set, so only the schedule, notification, name, card and
     * amount fields are sent. hourAlert is passed as is.
     */
    override fun updateUserFavorite(favoriteModel: UserFavoritesGetResponse.UserFavoriteModel): Single<UserFavoritesSetResponse> {
        return mCoreXmlApi.setUserFavorites(
            UserFavoritesSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setFavoriteId(favoriteModel.favoriteId)
                .setAction("Update")
                .setAutoPay(favoriteModel.autoPay)
                .setAmount(favoriteModel.amount)
                .setCardId(favoriteModel.cardId)
                .setAfterPay(favoriteModel.afterPay)
                .setUntilPay(favoriteModel.untilPay)
                .setHasPush(favoriteModel.hasPush)
                .setHasSms(favoriteModel.hasSms)
                .setName(favoriteModel.name)
                .setHourAlert(favoriteModel.hourAlert)
                .setPeriod(favoriteModel.period)
                .setPeriodValue(favoriteModel.periodValue)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same "Update" mapping from the local UserFavorite, except hourAlert goes through ?.toInt(),
     * so a null hourAlert stays null.
     */
    override fun updateUserFavorite(favoriteModel: UserFavorite): Single<UserFavoritesSetResponse> {
        return mCoreXmlApi.setUserFavorites(
            UserFavoritesSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setFavoriteId(favoriteModel.favoriteId)
                .setAction("Update")
                .setAutoPay(favoriteModel.autoPay)
                .setAmount(favoriteModel.amount)
                .setCardId(favoriteModel.cardId)
                .setAfterPay(favoriteModel.afterPay)
                .setUntilPay(favoriteModel.untilPay)
                .setHasPush(favoriteModel.hasPush)
                .setHasSms(favoriteModel.hasSms)
                .setName(favoriteModel.name)
                .setHourAlert(favoriteModel.hourAlert?.toInt())
                .setPeriod(favoriteModel.period)
                .setPeriodValue(favoriteModel.periodValue)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * No request body or language: returns the backend's list of ApiResultEntity as is.
     */
    override fun getApiResults(): Single<List<ApiResultEntity>> {
        return mMonitoringApi.getApiResults()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Paged transaction history; dateFrom and updatedAt are nullable and go to the builder as
     * given, while page number and size are required.
     */
    override fun getUserTransactions(
        dateFrom: Long?,
        pageNumber: Int,
        pageSize: Int,
        updatedAt: Long?
    ): Single<UserTransactionsResponse> {
        return mCoreXmlApi.getUserTransactions(
            UserTransactionsRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setDateFrom(dateFrom)
                .setUpdatedAt(updatedAt)
                .setPageNumber(pageNumber)
                .setPageSize(pageSize)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same endpoint as getUserTransactions but filtered by card, merchant, wallet or transaction
     * type; no date fields are set, and any mix of the nullable filters may be passed.
     */
    override fun getUserTransactionsByParamId(
        trxOType: String?,
        pageNumber: Int,
        pageSize: Int,
        cardId: Long?,
        merchantId: Int?,
        walletId: Long?
    ): Single<UserTransactionsResponse> {
        return mCoreXmlApi.getUserTransactions(
            UserTransactionsRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setCardId(cardId)
                .setMerchantId(merchantId)
                .setWalletId(walletId)
                .setTrxOType(trxOType)
                .setPageNumber(pageNumber)
                .setPageSize(pageSize)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The monitoring method is named getCardTypeLimits, the reverse word order of this wrapper.
     */
    override fun getCardLimitTypes(updatedAt: String?): Single<Base<CardLimitTypesResponse>> {
        return mMonitoringApi
            .getCardTypeLimits(DateRequest(updatedAt = updatedAt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * One limit type by id, with no date or language.
     */
    override fun getCardLimitTypeById(id: Int): Single<Base<CardLimitType>> {
        return mMonitoringApi
            .getCardLimitTypeById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * cardId is nullable and passed as is to UserCardLimitGetRequest.Builder.
     */
    override fun getUserCardLimits(cardId: Long?): Single<UserCardLimitGetResponse> {
        return mCoreXmlApi
            .getUserCardLimits(
                UserCardLimitGetRequest.Builder()
                    .setAccessToken(mConfigService.accessToken)
                    .setLanguage(mConfigService.appLanguage)
                    .setCardId(cardId)
                    .build()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * fileUrl goes straight to downloadFile. The raw ResponseBody reaches the caller on the main
     * thread, and the caller owns it and must close it after reading.
     */
    override fun downloadFileBody(fileUrl: String): Single<ResponseBody> {
        return mMonitoringApi.downloadFile(fileUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null or empty updatedAt sends a null body instead of a DateRequest, so "" and null behave
     * the same; any other text is wrapped.
     */
    override fun getCardBackgrounds(updatedAt: String?): Single<Base<CardBackgroundsResponse>> {
        return mMonitoringApi
            .getCardBackgrounds(
                if (updatedAt.isNullOrEmpty()) {
                    null
                } else {
                    DateRequest(updatedAt = updatedAt)
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * The first argument is the fixed string "2". As in getCardBackgrounds, a null or empty
     * updatedAt becomes a null body rather than a DateRequest.
     */
    override fun getMoneyTransferAgents(updatedAt: String?): Single<Base<MoneyTransferResponse>> {
        return mMonitoringApi.getMoneyTransferAgents("2",
                if (updatedAt.isNullOrEmpty()) null else DateRequest(updatedAt)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Language first, then the card number wrapped in MoneySendCardInfoRequest.
     */
    override fun getMoneySendCardInfo(cardNumber: String): Single<Base<MoneySendCardInfoResponse>> {
        return mMonitoringApi.getMoneySendCardInfo(mConfigService.appLanguage, MoneySendCardInfoRequest(cardNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The transfer amount is a Long sent unchanged; sender card id, receiver card number and
     * receiver names go through their own setters.
     */
    override fun executeMoneySend(
        senderCardId: Long,
        receiverCardNumber: String,
        receiverFirstName: String,
        receiverLastName: String,
        transferAmount: Long
    ): Single<MoneySendExecuteResponse> {
        return mCoreXmlApi.executeMoneySend(
                MoneySendExecuteRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setSenderCardId(senderCardId)
                .setReceiverCardNumber(receiverCardNumber)
                .setReceiverFirstName(receiverFirstName)
                .setReceiverLastName(receiverLastName)
                .setTransferAmount(transferAmount)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Here the body comes first and the language second, the reverse of the other monitoring calls
     * that take a language. updatedAt may be null.
     */
    override fun getMoneyTransferAgentCountries(updatedAt: String?, moneyTransferAgentId: Int): Single<Base<MoneyTransferCountriesResponse>> {
        return mMonitoringApi.getMoneyTransferAgentCountries(
            MoneyTransferCountries(updatedAt, moneyTransferAgentId),
            mConfigService.appLanguage
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * All six inputs are required and sent as given; how action is interpreted is left to the
     * backend.
     */
    override fun setUserCardLimit(
        cardId: Long,
        action: String,
        limitTypeId: Long,
        limitCycleType: String,
        amount: Long,
        cycleLength: Long
    ): Single<UserCardLimitSetResponse> {
        return mCoreXmlApi.setUserCardLimit(
                UserCardLimitSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setCardId(cardId)
                .setAction(action)
                .setLimitTypeId(limitTypeId)
                .setLimitCycleType(limitCycleType)
                .setAmount(amount)
                .setCycleLength(cycleLength)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same endpoint as setUserCardLimit; removal is signalled only through action, with cycle
     * type, amount and cycle length left unset.
     */
    override fun deleteUserCardLimit(cardId: Long, action: String, limitTypeId: Long): Single<UserCardLimitSetResponse> {
        return mCoreXmlApi.setUserCardLimit(
                UserCardLimitSetRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setLanguage(mConfigService.appLanguage)
                        .setCardId(cardId)
                        .setAction(action)
                        .setLimitTypeId(limitTypeId)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * type is sent through setBankAccountType.
     */
    override fun getUserBankAccounts(type: String): Single<UserBankAccountListResponse> {
        return mCoreXmlApi.getBankAccounts(
                UserBankAccountListRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setLanguage(mConfigService.appLanguage)
                        .setBankAccountType(type)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The wallet request also takes its type through setBankAccountType, the same setter name as
     * the bank account call above.
     */
    override fun getUserWallets(type: String): Single<UserWalletListResponse> {
        return mCoreXmlApi.getWallets(
                UserWalletListRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setLanguage(mConfigService.appLanguage)
                        .setBankAccountType(type)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends action, account id and background id in a UserBankAccountSetRequest to the
     * updateWallet endpoint.
     */
    override fun updateWallet(action: String, accountId: Long, backgroundId: Long): Single<UserBankAccountSetResponse> {
        return mCoreXmlApi.updateWallet(
                UserBankAccountSetRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setAction(action)
                        .setAccountId(accountId)
                        .setBackgroundId(backgroundId)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * fromDate goes through setStartDate and toDate through setEndDate; both are Long values and
     * no order between them is enforced here.
     */
    override fun getUserBankAccountHistory(accountId: Long, fromDate: Long, toDate: Long): Single<UserBankAccountHistoryListResponse> {
        return mCoreXmlApi.getBankAccountHistory(
                UserBankAccountHistoryListRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setAccountId(accountId)
                        .setStartDate(fromDate)
                        .setEndDate(toDate)
                        .setLanguage(mConfigService.appLanguage)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * All exchange rates, with no body or language.
     */
    override fun getExchangeRates(): Single<Base<ExchangeRateResponse>> {
        return mMonitoringApi.getExchangeRates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only the USD rate, likewise with no parameters.
     */
    override fun getUsdExchangeRate(): Single<Base<UsdExchangeRateResponse>> {
        return mMonitoringApi.getUsdExchangeRate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The expireDate argument is written through setStartDate; card number and expiry are sent as
     * the caller formatted them.
     */
    override fun checkCardForIdentification(cardNumber: String, expireDate: String): Single<CardCheckingResponse> {
        return mCoreXmlApi.checkCardForIdentification(
                CardCheckingRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setCardNumber(cardNumber)
                        .setStartDate(expireDate)
                        .setLanguage(mConfigService.appLanguage)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Links identification to a card by its id.
     */
    override fun setUserIdentification(cardId: Long): Single<UserIdentificationSetResponse> {
        return mCoreXmlApi.userIdentificationSet(
                UserIdentificationSetRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setCardId(cardId)
                        .setLanguage(mConfigService.appLanguage)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Mirror of setUserIdentification on a separate endpoint, with the same fields.
     */
    override fun removeUserIdentification(cardId: Long): Single<UserIdentificationRemoveResponse> {
        return mCoreXmlApi.userIdentificationRemove(
                UserIdentificationRemoveRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setCardId(cardId)
                        .setLanguage(mConfigService.appLanguage)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * accountId goes through setCardAccountId whatever userAccountType says; questionnaireId and
     * pin are nullable, while empCode is required and sent as given.
     */
    override fun openDeposit(
        depositId: Long,
        amount: Long,
        userAccountType: String,
        accountId: Long,
        questionnaireId: Int?,
        pin: String?,
        empCode: String
    ): Single<UserDepositOpenResponse> {
        return mCoreXmlApi.openDeposit(
                UserDepositOpenRequest.Builder()
                        .setDepositId(depositId)
                        .setAccessToken(mConfigService.accessToken)
                        .setAmount(amount)
                        .setCardAccountId(accountId)
                        .setQuestionnaireId(questionnaireId)
                        .setUserAccountType(userAccountType)
                        .setLanguage(mConfigService.appLanguage)
                        .setPin(pin)
                        .setEmpCode(empCode)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The caller builds the DateRequest, unlike most list calls here, which wrap a date
     * themselves.
     */
    override fun getDeposits(updatedAt: DateRequest): Single<Base<DepositResponse>> {
        return mMonitoringApi.getDeposits(updatedAt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Likewise takes a ready DateRequest.
     */
    override fun getDepositGroups(updatedAt: DateRequest): Single<Base<DepositGroupsResponse>> {
        return mMonitoringApi.getDepositGroups(updatedAt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Language first, then the caller's calculator request, passed through unchanged.
     */
    override fun getDepositCalculatorResults(depositAmountRequest: DepositAmountRequest): Single<Base<DepositCalculatorResponse>> {
        return mMonitoringApi.getDepositCalculatorResults(mConfigService.appLanguage, depositAmountRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Token and language only.
     */
    override fun getUserDeposits(): Single<UserDepositListResponse> {
        return mCoreXmlApi.getUserDeposits(
                UserDepositListRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setLanguage(mConfigService.appLanguage)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Payment schedule of one user deposit, sent to getUserDepositPaymentScheduler.
     */
    override fun getUserDepositGraph(userDepositId: Long): Single<UserDepositPaymentSchedulerResponse> {
        return mCoreXmlApi.getUserDepositPaymentScheduler(
                UserDepositPaymentSchedulerRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setLanguage(mConfigService.appLanguage)
                        .setUserDepositId(userDepositId)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * dateFrom and dateTo are Long values sent unchanged; their order is not checked here.
     */
    override fun getUserDepositHistory(userDepositId: Long, dateFrom: Long, dateTo: Long): Single<UserDepositHistoryResponse> {
        return mCoreXmlApi.getUserDepositHistory(
                UserDepositHistoryRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setLanguage(mConfigService.appLanguage)
                        .setUserDepositId(userDepositId)
                        .setDateFrom(dateFrom)
                        .setDateTo(dateTo)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * accountId goes through setCardAccountId, and pinCode may be null; no amount is sent, unlike
     * partial withdrawal.
     */
    override fun earlyCloseUserDeposit(
        depositId: Long,
        userAccountType: String,
        accountId: Long,
        pinCode: String?
    ): Single<UserDepositEarlyCloseResponse> {
        return mCoreXmlApi.getUserDepositEarlyClose(
                UserDepositEarlyCloseRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setLanguage(mConfigService.appLanguage)
                        .setDepositId(depositId)
                        .setUserAccountType(userAccountType)
                        .setCardAccountId(accountId)
                        .setPinCode(pinCode)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same fields as early close plus the amount.
     */
    override fun partiallyWithdrawMoneyFromUserDeposit(
        depositId: Long,
        amount: Long,
        userAccountType: String,
        accountId: Long,
        pinCode: String?
    ): Single<UserDepositPartialWithdrawalMoneyResponse> {
        return mCoreXmlApi.getUserDepositPartialWithdrawalMoney(
                UserDepositPartialWithdrawalMoneyRequest.Builder()
                        .setDepositId(depositId)
                        .setAccessToken(mConfigService.accessToken)
                        .setAmount(amount)
                        .setCardAccountId(accountId)
                        .setUserAccountType(userAccountType)
                        .setLanguage(mConfigService.appLanguage)
                        .setPinCode(pinCode)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same fields as partial withdrawal but without any PIN code.
     */
    override fun investMoneyToUserDeposit(
        depositId: Long, amount: Long,
        userAccountType: String, accountId: Long
    ): Single<UserDepositInvestingMoneyResponse> {
        return mCoreXmlApi.getUserDepositInvestingMoney(
            UserDepositInvestingMoneyRequest.Builder()
                .setDepositId(depositId)
                .setAccessToken(mConfigService.accessToken)
                .setAmount(amount)
                .setCardAccountId(accountId)
                .setUserAccountType(userAccountType)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * confirmType tells the backend which deposit action is being confirmed; data goes through
     * setDeviceData and may be null.
     */
    override fun confirmDepositAction(
        confirmType: String,
        confirmId: Long,
        verifyCode: String, data: String?
    )
            : Single<UserDepositActionConfirmResponse> {
        return mCoreXmlApi.confirmDepositAction(
            UserDepositActionConfirmRequest.Builder()
                .setConfirmType(confirmType)
                .setConfirmId(confirmId)
                .setVerifyCode(verifyCode)
                .setDeviceData(data)
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Every input is required and sent as given, including mtcn and the three sender name parts;
     * amount is a Long and cardId names the receiving card.
     */
    override fun addUserMoneyTransfer(
        amount: Long, cardId: Long, transferId: Int,
        mtcn: String, senderCountyId: Int,
        senderFirstName: String,
        senderLastName: String, senderMiddleName: String
    ): Single<UserMoneyTransferAddOfflineResponse> {
        return mCoreXmlApi.addUserMoneyTransfer(
            UserMoneyTransferAddOfflineRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setAmount(amount)
                .setCardId(cardId)
                .setTransferId(transferId)
                .setMtcn(mtcn)
                .setSenderCountyId(senderCountyId)
                .setSenderFirstName(senderFirstName)
                .setSenderLastName(senderLastName)
                .setSenderMiddleName(senderMiddleName)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUserMoneyTransferList(updatedAt: Long): Single<UserMoneyTransferListResponse> {
        return mCoreXmlApi.getUserMoneyTransferList(
            UserMoneyTransferListRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The body is an empty OrderCardTypesRequest, with the language as a second argument.
     */
    override fun getOrderCardTypes(): Single<Base<OrderCardTypesResponse>> {
        return mMonitoringApi.getOrderCardTypes(
            OrderCardTypesRequest(),
            mConfigService.appLanguage
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The caller builds VirtualCardTypesRequest; only the language is added here.
     */
    override fun getVirtualCardTypes(request: VirtualCardTypesRequest): Single<Base<VirtualCardTypesResponse>> {
        return mMonitoringApi.getVirtualCardTypes(request, mConfigService.appLanguage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The code is required, while uId may be null and goes through setMyIdIdentUID.
     */
    override fun setUserIdentificationViaMyId(
        code: String,
        uId: String?
    ): Single<UserIdentificationSetViaMyIDResponse> {
        return mCoreXmlApi.setUserIdentificationViaMyId(
            UserIdentificationSetViaMyIDRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setCode(code)
                .setLanguage(mConfigService.appLanguage)
                .setMyIdIdentUID(uId).build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Systems linked to one card, by card id.
     */
    override fun getCardConnectedSystems(cardId: Long): Single<CardConnectedSystemsGetResponse> {
        return mCoreXmlApi.getCardConnectedSystems(
            CardConnectedSystemsGetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setCardId(cardId)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * systemId is a String, unlike the numeric ids elsewhere, and is sent as given.
     */
    override fun deleteCardConnectedSystem(cardId: Long, systemId: String): Single<CardConnectedSystemsRemoveResponse> {
        return mCoreXmlApi.deleteCardConnectedSystem(
            CardConnectedSystemsRemoveRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setCardId(cardId)
                .setSystemId(systemId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Confirms a card order with confirmId, code and a non-null deviceData string.
     */
    override fun confirmOrderCard(
        confirmId: Long, verifyCode: String,
        deviceData: String
    ): Single<OrderCardConfirmResponse> {
        return mCoreXmlApi.orderCardConfirm(
            OrderCardConfirmRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setConfirmId(confirmId)
                .setVerifyCode(verifyCode)
                .setDeviceData(deviceData)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The background id is an Int here, while the other card calls use Long.
     */
    override fun addVirtualCard(
        orderCardTypeId: Long, cardName: String, backgroundId: Int
    ): Single<UserVirtualCardOpenResponse> {
        return mCoreXmlApi.addVirtualCard(
            UserVirtualCardOpenRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setOrderCardTypeId(orderCardTypeId)
                .setCardName(cardName)
                .setCardBackgroundId(backgroundId)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends card id and PIN to the core method setUserCardPinn; the PIN text is not checked here.
     */
    override fun setUserCardPin(cardId: Long, pin: String): Single<UserCardAssignPinResponse> {
        return mCoreXmlApi.setUserCardPinn(
            UserCardAssignPinRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setCardId(cardId)
                .setPin(pin)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * updateAt may be null and is wrapped positionally in DateRequest.
     */
    override fun getMccCategories(updateAt: String?): Single<Base<MccCategoriesResponse>> {
        return mMonitoringApi.getMccCategories(DateRequest(updateAt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Amount is a Long; conversionType is passed as given.
     */
    override fun executeConversion(
        senderCardId: Long, receiverCardId: Long,
        conversionType: String, amount: Long
    ): Single<ConversionResponse> {
        return mCoreXmlApi.conversionExecute(
            ConversionRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setAmount(amount)
                .setSenderCardId(senderCardId)
                .setReceiverCardId(receiverCardId)
                .setConversionType(conversionType)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null transferAmount is sent as 0 rather than left out. The other schedule and notification
     * fields are copied unchanged from AutoP2p, and no id is set, unlike editAutoP2p.
     */
    override fun addAutoP2p(
        action: String,
        autoP2p: AutoP2p
    ): Single<UserAutoP2pSetResponse> {
        return mCoreXmlApi.userAutoP2pSet(
            UserAutoP2pSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setAction(action)
                .setName(autoP2p.name)
                .setSenderCardId(autoP2p.senderCardId)
                .setSenderAccountType(autoP2p.senderAccountType)
                .setReceiverCardId(autoP2p.receiverCardId)
                .setReceiverAccountType(autoP2p.receiverAccountType)
                .setTransferAmount(autoP2p.transferAmount ?: 0)
                .setHasSms(autoP2p.hasSms)
                .setHasPush(autoP2p.hasPush)
                .setHourAlert(autoP2p.hourAlert)
                .setPeriod(autoP2p.period)
                .setPeriodValue(autoP2p.periodValue)
                .setUntilPay(autoP2p.untilPay)
                .setAfterPay(autoP2p.afterPay)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same mapping as addAutoP2p but also sets autoP2PId from the separate parameter, not from the
     * AutoP2p object.
     */
    override fun editAutoP2p(
        action: String,
        autoP2PId: Long,
        autoP2p: AutoP2p
    ): Single<UserAutoP2pSetResponse> {
        return mCoreXmlApi.userAutoP2pSet(
            UserAutoP2pSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setAction(action)
                .setAutoP2pId(autoP2PId)
                .setName(autoP2p.name)
                .setSenderCardId(autoP2p.senderCardId)
                .setSenderAccountType(autoP2p.senderAccountType)
                .setReceiverCardId(autoP2p.receiverCardId)
                .setReceiverAccountType(autoP2p.receiverAccountType)
                .setTransferAmount(autoP2p.transferAmount ?: 0)
                .setHasSms(autoP2p.hasSms)
                .setHasPush(autoP2p.hasPush)
                .setHourAlert(autoP2p.hourAlert)
                .setPeriod(autoP2p.period)
                .setPeriodValue(autoP2p.periodValue)
                .setUntilPay(autoP2p.untilPay)
                .setAfterPay(autoP2p.afterPay)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Only action and id; the schedule fields stay unset.
     */
    override fun deleteAutoP2p(action: String, autoP2pId: Long): Single<UserAutoP2pSetResponse> {
        return mCoreXmlApi.userAutoP2pSet(
            UserAutoP2pSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setAction(action)
                .setAutoP2pId(autoP2pId)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * updatedAt is a Long timestamp for the list of auto transfers.
     */
    override fun getAutoP2p(updatedAt: Long): Single<UserAutoP2pGetResponse> {
        return mCoreXmlApi.userAutoP2pGet(
            UserAutoP2pGetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setUpdatedAt(updatedAt)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * exchangeAmount falls back to 0 when null. senderCardId and receiverCardId go through
     * setSenderAccountId and setReceiverAccountId. No conversion id is set.
     */
    override fun addAutoConversion(
        action: String,
        autoConversion: AutoConversion
    ): Single<UserAutoConversionSetResponse> {
        return mCoreXmlApi.userAutoConversionSet(
            UserAutoConversionSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setAction(action)
                .setName(autoConversion.name)
                .setAmount(autoConversion.exchangeAmount ?: 0)
                .setSenderAccountId(autoConversion.senderCardId)
                .setReceiverAccountId(autoConversion.receiverCardId)
                .setConversionType(autoConversion.conversionType)
                .setHasSms(autoConversion.hasSms)
                .setHasPush(autoConversion.hasPush)
                .setHourAlert(autoConversion.hourAlert)
                .setPeriod(autoConversion.period)
                .setPeriodValue(autoConversion.periodValue)
                .setUntilPay(autoConversion.untilPay)
                .setAfterPay(autoConversion.afterPay)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Unlike editAutoP2p, the id comes from autoConversion.id rather than a separate parameter; a
     * null exchangeAmount becomes 0L.
     */
    override fun editAutoConversion(
        action: String,
        autoConversion: AutoConversion
    ): Single<UserAutoConversionSetResponse> {
        return mCoreXmlApi.userAutoConversionSet(
            UserAutoConversionSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setAction(action)
                .setName(autoConversion.name)
                .setAmount(autoConversion.exchangeAmount ?: 0L)
                .setAutoConversionId(autoConversion.id)
                .setSenderAccountId(autoConversion.senderCardId)
                .setReceiverAccountId(autoConversion.receiverCardId)
                .setConversionType(autoConversion.conversionType)
                .setHasSms(autoConversion.hasSms)
                .setHasPush(autoConversion.hasPush)
                .setHourAlert(autoConversion.hourAlert)
                .setPeriod(autoConversion.period)
                .setPeriodValue(autoConversion.periodValue)
                .setUntilPay(autoConversion.untilPay)
                .setAfterPay(autoConversion.afterPay)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only action and id, with no schedule fields.
     */
    override fun deleteAutoConversion(
        action: String,
        autoConversionId: Long
    ): Single<UserAutoConversionSetResponse> {
        return mCoreXmlApi.userAutoConversionSet(
            UserAutoConversionSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setAction(action)
                .setAutoConversionId(autoConversionId)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Auto conversions changed since the Long timestamp.
     */
    override fun getAutoConversion(updatedAt: Long): Single<UserAutoConversionGetResponse> {
        return mCoreXmlApi.userAutoConversionGet(
            UserAutoConversionGetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setUpdatedAt(updatedAt)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * updatedAt is the only filter.
     */
    override fun getUserCredits(updatedAt: Long): Single<UserCreditListResponse> {
        return mCoreXmlApi.getUserCredits(
            UserCreditListRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setUpdatedAt(updatedAt)
                .setLanguage(mConfigService.appLanguage)
                .build()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The body is a fresh Any() placeholder, so the request carries no filter or language.
     */
    override fun getCredits(): Single<Base<CreditResponse>> {
        return mMonitoringApi.getCredits(Any())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * updatedAt may be null and is wrapped positionally in DateRequest.
     */
    override fun getCreditGroups(updatedAt: String?): Single<Base<CreditGroupResponse>> {
        return mMonitoringApi.getCreditsGroups(DateRequest(updatedAt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Needs only the user credit id.
     */
    override fun earlyRedemptionCreditOverdraft(userCreditId: Long): Single<UserCreditOverdraftEarlyRedemptionResponse> {
        return mCoreXmlApi.earlyRedemptionCreditOverdraft(
            UserCreditOverdraftEarlyRedemptionRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setUserCreditId(userCreditId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Payment schedule of one credit.
     */
    override fun getCreditScheduler(userCreditId: Long): Single<UserCreditPaymentSchedulerResponse> {
        return mCoreXmlApi.getCreditPaymentScheduler(
            UserCreditPaymentSchedulerRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setUserCreditId(userCreditId)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Passes the caller's CreditCalculatorRequest through unchanged.
     */
    override fun getCreditCalculatorResult(request: CreditCalculatorRequest): Single<Base<CreditCalculatorResponse>> {
        return mMonitoringApi.getCreditCalculatorResult(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Amount, term and type go positionally into InsuranceCalculatorRequest in that order.
     */
    override fun insuranceCalculator(
        amount: Long,
        creditTerm: Int,
        creditType: String
    ): Single<Base<InsuranceCalculatorResponse>> {
        return mMonitoringApi.insuranceCalculator(
            InsuranceCalculatorRequest(
                amount,
                creditTerm,
                creditType
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Credit history between dateFrom and dateTo, both Long and not checked for order.
     */
    override fun getUserCreditHistory(
        userCreditId: Long,
        dateFrom: Long,
        dateTo: Long
    ): Single<UserCreditHistoryListResponse> {
        return mCoreXmlApi.getUserCreditHistory(
            UserCreditHistoryListRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setUserCreditId(userCreditId)
                .setDateFrom(dateFrom)
                .setDateTo(dateTo)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * updatedAt may be null.
     */
    override fun getDepositQuestionnaire(updatedAt: String?): Single<Base<DepositQuestionnaireResponse>> {
        return mMonitoringApi.getDepositQuestionnaire(DateRequest(updatedAt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The version is an Int wrapped in UpgradeRequest.
     */
    override fun checkUpgrade(version: Int): Single<Base<UpgradeResponse>> {
        return mMonitoringApi.checkUpgrade(UpgradeRequest(version))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Looks up a receiver by number and number type before a transfer.
     */
    override fun getP2pReceiverCardInfo(
        receiverNumber: String,
        receiverNumberType: String
    ): Single<P2pReceiverCardInfoResponse> {
        return mCoreXmlApi.getP2pReceiverCardInfo(
            P2pReceiverCardInfoRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setReceiverNumber(receiverNumber)
                .setReceiverNumberType(receiverNumberType)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends user and channel ids positionally and emits an untyped Any.
     */
    override fun setNotificationSound(userId: String, channelId: String): Single<Any> {
        return mMonitoringApi.setNotificationSound(NotificationSoundRequest(userId, channelId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Token and language only.
     */
    override fun getDefaultZKCard(): Single<DefaultZKCardGetResponse> {
        return mCoreXmlApi.getDefaultZKCard(
            DefaultZKCardGetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends only the token and card id in DefaultZKCardSetRequest.
     */
    override fun setDefaultZKCard(cardId: Long): Single<DefaultZKCardSetResponse> {
        return mCoreXmlApi.setDefaultZKCard(
            DefaultZKCardSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setCardId(cardId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * First of the JSON API calls. The caller's request is passed as is and no token or language
     * is added here; responses come wrapped in BaseResponse.
     */
    override fun getOneTimePaymentInfo(request: OneTimePaymentInfoRequest): Single<BaseResponse<OneTimePaymentInfoResponse>> {
        return mCoreJsonApi
            .getOneTimePaymentInfo(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Every field comes from the map by key, and the language is taken from data["lang"] rather
     * than ConfigService. A missing key or a null value for any of the nine keys throws a
     * NullPointerException here, on the caller's thread, before the Single exists.
     */
    override fun executeOneTimePayment(data: Map<String, String?>): Single<OneTimePaymentResponse> {
        return mCoreXmlApi.executeOneTimePayment(
            OneTimePaymentRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setUserAccountType(data["userAccountType"]!!)
                .setUserAccountId(data["userAccountId"]!!)
                .setReceiverAccount(data["receiverAccount"]!!)
                .setReceiverMfo(data["receiverMfo"]!!)
                .setReceiverInn(data["receiverInn"]!!)
                .setReceiverName(data["receiverName"]!!)
                .setDetails(data["details"]!!)
                .setAmount(data["amount"]!!)
                .setLanguage(data["lang"]!!)
                .build()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The card id is a String here.
     */
    override fun getHumoPayCardInfo(cardId: String): Single<HumoPayCardInfoResponse> {
        return mCoreXmlApi.getHumoPayCardInfo(
            HumoPayCardInfoRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setCardId(cardId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * All six device fields are nullable and passed through; uniqueId goes through
     * setDeviceUniqueId.
     */
    override fun setUserDeviceInfo(
        deviceName: String?,
        macAddress: String?,
        ipv4Address: String?,
        ipv6Address: String?,
        imei: String?,
        uniqueId: String?
    ): Single<UserDeviceSetResponse> {
        return mCoreXmlApi.setUserDeviceInfo(
            UserDeviceSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setDeviceName(deviceName)
                .setMacAddress(macAddress)
                .setIpV4Address(ipv4Address)
                .setIpV6Address(ipv6Address)
                .setImei(imei)
                .setDeviceUniqueId(uniqueId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The body is an empty CanPerformTransactionRequest, so only whatever the JSON API adds itself
     * goes with it.
     */
    override fun canPerformTransfer(): Single<BaseResponse<CanPerformTransactionResponse>> {
        return mCoreJsonApi.canPerformTransaction(CanPerformTransactionRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Country list from an empty CountriesRequest.
     */
    override fun getCountriesForZK(): Single<BaseResponse<CountriesResponse>> {
        return mCoreJsonApi.getCountriesForZK(CountriesRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Cities of one country code.
     */
    override fun getCitiesForZK(countryCode: String): Single<BaseResponse<CitiesResponse>> {
        return mCoreJsonApi.getCitiesForZk(CitiesRequest(countryCode))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Six values go positionally into FeeAmountRequest in parameter order; usd and amount are
     * strings sent as formatted by the caller.
     */
    override fun getFeeAmount(
        countryCode: String,
        usd: String,
        amount: String,
        currencyCode: String,
        senderAccountId: Long,
        senderAccountType: String
    ): Single<BaseResponse<FeeAmountResponse>> {
        return mCoreJsonApi.getFeeAmount(
          FeeAmountRequest(
            countryCode,
            usd,
            amount,
            currencyCode,
            senderAccountId,
            senderAccountType
          )
        )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Transfer ids are Strings in the continue, cancel, execute and refund calls, but a Long in
     * getRefundAmount.
     */
    override fun continueTransfer(transferId: String): Single<BaseResponse<ContinueTransferResponse>> {
        return mCoreJsonApi.continueTransfer(ContinueTransferRequest(transferId))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Cancels a waiting transfer by its String id.
     */
    override fun cancelWaitingTransaction(transferId: String): Single<BaseResponse<CancelWaitingTransactionResponse>> {
        return mCoreJsonApi.cancelWaitingTransaction(CancelWaitingTransactionRequest(transferId))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * confirmId is a String in this JSON confirm call, while the core confirm calls above take a
     * Long.
     */
    override fun confirmTransfer(
        confirmId: String,
        verifyCode: String
    ): Single<BaseResponse<ConfirmTransferResponse>> {
        return mCoreJsonApi.confirmTransfer(ConfirmTransferRequest(confirmId, verifyCode))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The caller's GetFinalTransferDataRequest is passed through unchanged.
     */
    override fun getFinalTransferData(dataNewTransaction: GetFinalTransferDataRequest): Single<BaseResponse<GetFinalTransferDataResponse>> {
        return mCoreJsonApi.getFinalTransferData(dataNewTransaction)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Executes a transfer by its String id.
     */
    override fun executeTransfer(executeTransferId: String): Single<BaseResponse<ExecuteTransferResponse>> {
        return mCoreJsonApi.executeTransfer(ExecuteTransferRequest(executeTransferId))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * History from an empty HistoryZkRequest.
     */
    override fun getHistoryZk(): Single<BaseResponse<HistoryZkResponse>> {
        return mCoreJsonApi.getHistoryZk(HistoryZkRequest())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The transfer id is a Long here, unlike the String ids of the other transfer calls.
     */
    override fun getRefundAmount(transferId: Long): Single<BaseResponse<HistoryRefundZkResponse>> {
        return mCoreJsonApi.getRefundAmountZK(HistoryRefundZkRequest(transferId))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The String id is parsed with toLong(), so non-numeric text such as "12a" throws a
     * NumberFormatException here before the Single exists; "125" is sent as 125.
     */
    override fun refundTransfer(transferId: String): Single<BaseResponse<ExecuteTransferResponse>> {
        return mCoreJsonApi.refundTransfer(RefundTransferZkRequest(transferId.toLong()))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * confirmId and code are both Strings.
     */
    override fun confirmRefundTransfer(confirmId: String, verifyCode: String): Single<BaseResponse<ConfirmRefundTransferResponse>> {
        return mCoreJsonApi.confirmRefundTransfer(ConfirmRefundTransferRequest(confirmId, verifyCode))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Token and language only.
     */
    override fun prepareViaMyID(): Single<PrepareViaMyIDResponse> {
        return mCoreXmlApi.prepareViaMyID(
          PrepareViaMyIDRequest.Builder()
            .setAccessToken(mConfigService.getAccessToken())
            .setLanguage(mConfigService.getAppLanguage())
            .build()
        )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same code-and-uId pair as setUserIdentificationViaMyId, sent to the authorize endpoint; uId
     * may be null.
     */
    override fun authorizeUserAccessViaMyID(
        code: String,
        uId: String?
    ): Single<AuthorizeUserAccessViaMyIDResponse> {
        return mCoreXmlApi.authorizeUserAccessViaMyID(
          AuthorizeUserAccessViaMyIDRequest.Builder()
            .setAccessToken(mConfigService.getAccessToken())
            .setLanguage(mConfigService.getAppLanguage())
            .setCode(code)
            .setMyIdIdentUID(uId)
            .build()
        )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Empty GetTopReceiversRequest body.
     */
    override fun getTopReceivers(): Single<BaseResponse<GetTopReceiversResponse>> {
        return mCoreJsonApi.getTopReceivers(GetTopReceiversRequest())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The car calls below are expression bodies with the same scheduler pair; getGubddMyCars sends
     * an empty request.
     */
    override fun getGubddMyCars(): Single<BaseResponse<GetGubddMyCarsResponse>> =
        mCoreJsonApi.getGubddMyCars(GetGubddMyCarsRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Register and resume take the same GubddRegisterCarRequest type.
     */
    override fun gubddRegisterCar(request: GubddRegisterCarRequest): Single<BaseResponse<GubddRegisterCarResponse>> =
        mCoreJsonApi.gubddRegisterCar(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Fines of one car, wrapped in GubddCarFinesRequest.
     */
    override fun getCarFines(carId: Long): Single<BaseResponse<GubddCarFinesResponse>> =
        mCoreJsonApi.getGubddCarFines(GubddCarFinesRequest(carId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * GubddCarInfoRequest(carId) is reused by info, stop-subscription and delete calls.
     */
    override fun getCarInfo(carId: Long): Single<BaseResponse<GubddCarInfoResponse>> =
        mCoreJsonApi.getGubddCarInfo(GubddCarInfoRequest(carId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The caller's SaveCarInfoRequest is passed unchanged; the reply is untyped.
     */
    override fun gubddAddCarInfoProxy(request: SaveCarInfoRequest): Single<BaseResponse<Any>> =
        mCoreJsonApi.gubddAddCarInfoProxy(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Stops a subscription with the same request type as getCarInfo.
     */
    override fun stopGubddSubscription(carId: Long): Single<BaseResponse<Any>> =
        mCoreJsonApi.stopGubddSubscription(GubddCarInfoRequest(carId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Deletes a car by id via GubddCarInfoRequest.
     */
    override fun deleteGubddCar(carId: Long): Single<BaseResponse<Any>> =
        mCoreJsonApi.deleteGubddCar(GubddCarInfoRequest(carId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Resumes a subscription with the register request type.
     */
    override fun gubddResumeSubscription(request: GubddRegisterCarRequest): Single<BaseResponse<Any>> =
        mCoreJsonApi.gubddResumeSubscription(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Saves a car edit passed in as GubddEditCar.
     */
    override fun gubddSaveCar(gubddEditCar: GubddEditCar): Single<BaseResponse<Any>> =
        mCoreJsonApi.gubddSaveCar(gubddEditCar)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    // GetSession
    override fun getSessions(): Single<BaseResponse<GetSessionResponse>> =
        mCoreJsonApi.getSession(Any())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Removes one session by its Long id.
     */
    override fun deleteSession(id: Long): Single<BaseResponse<Any>> =
        mCoreJsonApi.deleteSession(DeleteSessionRequest(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Any() placeholder body; removes all sessions.
     */
    override fun deleteAllSession(): Single<BaseResponse<Any>> =
        mCoreJsonApi.deleteAllSession(Any())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Sends no body and does not touch ConfigService, so any stored token is left as it was.
     */
    override fun logOut(): Single<BaseResponse<Any>> =
        mCoreJsonApi.logOut()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Stories come back as a HintResponse.
     */
    override fun getStories(): Single<BaseResponse<HintResponse>> =
        mCoreJsonApi.getStories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Marks one video as watched by its Long id.
     */
    override fun setVideoIsWatched(videoId: Long): Single<BaseResponse<Any>> =
        mCoreJsonApi.setVideoIsWatched(SetVideoIsWatched(videoId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Accounts of one card, wrapped in CardAccountsRequest.
     */
    override fun getCardAccounts(cardId: Long): Single<BaseResponse<CardAccountsResponse>> =
        mCoreJsonApi.getCardAccounts(CardAccountsRequest(cardId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Any() placeholder body.
     */
    override fun getMarketingAdvertisement(): Single<BaseResponse<MarketingAdvertisementResponse>> =
        mCoreJsonApi.getMarketingAdvertisement(Any())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


    /**
     * io() and mainThread() are the statically imported Schedulers.io() and
     * AndroidSchedulers.mainThread(), so threading matches every other method. This one emits a
     * bare Any rather than a BaseResponse.
     */
    override fun setMarketingAdvertisementIsWatched(id: Long): Single<Any> {
        return mCoreJsonApi.setMarketingAdvertisementIsWatched(MarketingAdvertisementIsWatchedRequest(id))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * Home list from an Any() placeholder body.
     */
    override fun getMyHouses(): Single<BaseResponse<HomeListResponse>> {
        return mCoreJsonApi.getHomes(Any())
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * The caller builds AddHomeRequest.
     */
    override fun addHome(addHomeRequest: AddHomeRequest): Single<BaseResponse<AddHomeResponse>> {
        return mCoreJsonApi.addHomes(addHomeRequest)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * The value is sent unchanged as the only field of DeleteHomeRequest.
     */
    override fun deleteHome(currentHomePosition: Long): Single<BaseResponse<Any>> {
        return mCoreJsonApi.deleteHome(DeleteHomeRequest(currentHomePosition))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * EditHomeRequest passes through unchanged.
     */
    override fun editHome(editHomeRequest: EditHomeRequest): Single<BaseResponse<Any>> {
        return mCoreJsonApi.editHome(editHomeRequest)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * Expression body with an Any() placeholder.
     */
    override fun getAvailableCategories(): Single<BaseResponse<HomeAvailableCategoriesResponse>> = mCoreJsonApi.getAvailableCategories(Any())
        .subscribeOn(io())
        .observeOn(mainThread())

    /**
     * SaveServiceRequest passes through unchanged.
     */
    override fun saveMyHomeService(request: SaveServiceRequest): Single<BaseResponse<Any>> {
        return mCoreJsonApi.saveMyHomeService(request)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * serviceId then homeId, in DeleteServiceRequest's constructor order.
     */
    override fun deleteService(serviceId: Long, homeId: Long): Single<BaseResponse<Any>> {
        return mCoreJsonApi.deleteMyHomeService(DeleteServiceRequest(serviceId, homeId))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * The caller's PayServiceRequest goes through unchanged.
     */
    override fun multiPayment(request: PayServiceRequest): Single<BaseResponse<PayServiceResponse>> {
        return mCoreJsonApi.multiPayment(request)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * Same endpoint as userCardAction, adding a phone number; the language is the literal "ru",
     * not the configured one.
     */
    override fun userCardActionSmsInfo(cardId: Long, action: String, phone: String): Single<UserCardActionResponse> {
        return mCoreXmlApi.userCardAction(
            UserCardActionRequest
                .Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setCardId(cardId)
                .setAction(action)
                .setPhone(phone)
                .setLanguage("ru")
                .build()
        )
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * Adds an account id to the card action; the language is again fixed to "ru".
     */
    override fun userCardActionCurrencyPriority(cardId: Long, action: String, accountId: Long): Single<UserCardActionResponse> {
        return mCoreXmlApi.userCardAction(
            UserCardActionRequest
                .Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setCardId(cardId)
                .setAction(action)
                .setAccountId(accountId)
                .setLanguage("ru")
                .build()
        )
            .subscribeOn(io())
            .observeOn(mainThread())
    }


    /**
     * cardId is passed directly, not wrapped in a request object.
     */
    override fun userCardInsurance(cardId: Long): Single<BaseResponse<CardInsuranceInfoResponse>> {
        return mCoreJsonApi.cardInsuranceInfo(cardId)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * cardId, dateFrom and dateTo go positionally into CardInsuranceCreateRequest.
     */
    override fun createInsurance(cardId: Long, dateFrom: Long, dateTo: Long): Single<BaseResponse<CardInsuranceCreateResponse>> {
        return mCoreJsonApi.cardInsuranceCreate(CardInsuranceCreateRequest(cardId, dateFrom, dateTo))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * Needs both the card and the policy id.
     */
    override fun cancelInsurance(cardId: Long, policyId: Long): Single<BaseResponse<Any>> {
        return mCoreJsonApi.cardInsuranceCancel(CardInsuranceCancelRequest(cardId, policyId))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * Reuses the create response type; card, policy and dates go positionally in that order.
     */
    override fun changeInsurance(cardId: Long, policyId: Long, dateFrom: Long, dateTo: Long): Single<BaseResponse<CardInsuranceCreateResponse>> {
        return mCoreJsonApi.cardInsuranceChange(CardInsuranceChangeRequest(cardId, policyId, dateFrom, dateTo))
            .subscribeOn(io())
            .observeOn(mainThread())

    }

    /**
     * cardId is passed directly.
     */
    override fun userCardTransfer(cardId: Long): Single<BaseResponse<CardTransferInfoResponse>> {
        return mCoreJsonApi.cardTransferInfo(cardId)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * The id list is sent as given; an empty list is not skipped here.
     */
    override fun deleteP2PContact(idList: List<Long>): Single<BaseResponse<Any>> {
        return mCoreJsonApi.deleteP2PContact(DeleteP2PContact(idList))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * CreateTransferRequest passes through unchanged.
     */
    override fun createTransfer(request: CreateTransferRequest): Single<BaseResponse<Any>> {
        return mCoreJsonApi.createTransfer(request)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * The transfer id is wrapped in CancelTransfer.
     */
    override fun cancelTransfer(transferId: Long): Single<BaseResponse<Any>> {
        return mCoreJsonApi.cancelTransfer(CancelTransfer(transferId))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * Card orders from an Any() placeholder body.
     */
    override fun getCardOrders(): Single<BaseResponse<MyOrderCardResponse>> {
        return mCoreJsonApi.getCardOrders(Any())
            .subscribeOn(io())
            .observeOn(mainThread())

    }

    /**
     * Unlike uploadImage, builds a whole form body: a "designSide" text part and a "design" file
     * part labelled image/jpeg. The file is read when the body is written, not now.
     */
    override fun uploadImageForCardOrder(userId: Long, file: File, designSide: String): Single<BaseResponse<ImageDesignResponse>> {
        val multipartRequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("designSide", designSide)
            .addFormDataPart(
                "design", file.name,
                file.asRequestBody("image/jpeg".toMediaType())
            )
            .build()
        // The complete multipart body goes with userId to the monitoring API.
        return mMonitoringApi.uploadFileForCardOrder(userId, multipartRequestBody)
            .subscribeOn(io())
            .observeOn(mainThread())

    }

    /**
     * Regions from an Any() placeholder body.
     */
    override fun getRegions(): Single<BaseResponse<GetRegionsResponse>> {
        return mCoreJsonApi.getRegions(Any())
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * The Int region id is widened with toLong(), so 7 becomes 7L.
     */
    override fun getFilialByRegion(id: Int): Single<BaseResponse<RegionFilialResponse>> {
        return mCoreJsonApi.getFilialByRegion(RegionFilialRequest(id.toLong()))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * ValidateOrderRequest passes through unchanged.
     */
    override fun validateOrder(request: ValidateOrderRequest): Single<BaseResponse<Any>> {
        return mCoreJsonApi.validateOrder(request)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * ExecuteOrderRequest passes through unchanged.
     */
    override fun executeOrder(request: ExecuteOrderRequest): Single<BaseResponse<Any>> {
        return mCoreJsonApi.executeOrder(request)
            .subscribeOn(io())
            .observeOn(mainThread())

    }

    /**
     * Both ids are nullable and go into CancelOrderRequest as given.
     */
    override fun cancelCardOrders(cardOrderId: Long?, groupId: String?): Single<BaseResponse<Any>> {
        return mCoreJsonApi.cancelCardOrders(CancelOrderRequest(cardOrderId, groupId))
            .subscribeOn(io())
            .observeOn(mainThread())

    }

    /**
     * Six values go positionally into ChangeCardImageRequest in parameter order; the logo position
     * and color are enum values.
     */
    override fun changeCardDesign(cardOrderId: Long, designImageId: Long, fromTemplate: Boolean, designSide: String, logoPosition: CardLogoPositionEnum, logoColor: ColorEnum): Single<BaseResponse<Any>> {
        return mCoreJsonApi.changeCardDesign(
            ChangeCardImageRequest(
                cardOrderId,
                designImageId,
                fromTemplate,
                designSide,
                logoPosition,
                logoColor
            )
        )
            .subscribeOn(io())
            .observeOn(mainThread())

    }

    /**
     * MicroloanRequest passes through unchanged.
     */
    override fun openMicro(request: MicroloanRequest): Single<BaseResponse<Any>> {
        return mCoreJsonApi.openMicro(request)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * Sends the credit id and whether the offer is accepted.
     */
    override fun confirmMicroAlter(userCreditId: Long, acceptOffer: Boolean): Single<BaseResponse<Any>> {
        return mCoreJsonApi.confirmMicroAlter(
            MicroloanAlternativeRequest(
                userCreditId,
                acceptOffer
            )
        )
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * Any() placeholder body.
     */
    override fun checkUserOneIDAuth(): Single<BaseResponse<Any>> {
        return mCoreJsonApi.checkUserOneIDAuth(Any())
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * Named arguments fill EgovLoginRequest.
     */
    override fun egovLogin(login: String, password: String): Single<BaseResponse<Any>> {
        return mCoreJsonApi.egovLogin(EgovLoginRequest(login = login, password = password))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * EgovExecuteRequest passes through unchanged.
     */
    override fun serviceExecute(request: EgovExecuteRequest): Single<BaseResponse<EgovServiceExecuteResponse>> {
        return mCoreJsonApi.serviceExecute(request)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * Sends no body.
     */
    override fun getServiceOperation(): Single<BaseResponse<EgovServiceOperationResponse>> {
        return mCoreJsonApi.getServiceOperation()
            .subscribeOn(io())
            .observeOn(mainThread())

    }

    /**
     * The new phone is set through a named argument.
     */
    override fun changePhone(phoneNumber: String): Single<BaseResponse<ChangePhoneDataResponse>> {
        return mCoreJsonApi.changePhone(ChangePhoneDataRequest(phoneNumber = phoneNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * verifyCode goes into the verificationCode field, and confirmId is a Long here.
     */
    override fun confirmChangePhone(confirmId: Long, verifyCode: String): Single<BaseResponse<Any>> {
        return mCoreJsonApi.confirmChangePhone(ChangePhoneRequest(confirmId = confirmId,
            verificationCode = verifyCode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The constructor order differs from the parameter order: pinCode first, then oldPinCode,
     * currencyCode, depositId, userDepositId and pinAction, so moving arguments here must follow
     * SetPinRequest's constructor.
     */
    override fun setPin(oldPinCode: String?, pinCode: String, depositId: Int, userDepositId: Long, currencyCode: String?, pinAction: String): Single<BaseResponse<Any>> {
        return mCoreJsonApi
            .setPin(
                SetPinRequest(
                    pinCode,
                    oldPinCode,
                    currencyCode,
                    depositId,
                    userDepositId,
                    pinAction
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends no body.
     */
    override fun getOtherCards(): Single<BaseResponse<RecoveryResponse>> {
        return mCoreJsonApi.getOtherCards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The caller's request is passed as is.
     */
    override fun confirmAddVirtualCard(body: ConfirmAddVirtualCardRequest): Single<BaseResponse<ConfirmAddVirtualCardResponse>> {
        return mCoreJsonApi.confirmAddVirtualCard(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The caller's request is passed as is.
     */
    override fun activateVirtualCard(body: ActivateVirtualCardRequest): Single<BaseResponse<ActivateVirtualCardResponse>> {
        return mCoreJsonApi.activateVirtualCard(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same scheduler pair, written on one line.
     */
    override fun addOtherVirtualCards(body: AddVirtualCardRequest): Single<BaseResponse<AddVirtualCards>> {
        return mCoreJsonApi.addOtherVirtualCards(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * cardId is passed directly.
     */
    override fun renewCardDate(cardId: Long): Single<BaseResponse<Any>> {
        return mCoreJsonApi.renewCardDate(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends no body.
     */
    override fun getOverdraftScoringResult(): Single<BaseResponse<ScoringModel>> {
        return mCoreJsonApi.getOverdraftScoringResult().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * OverdraftRequest passes through unchanged.
     */
    override fun openOverdraft(body: OverdraftRequest): Single<BaseResponse<Any>> {
        return mCoreJsonApi.openOverdraft(body)
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
    }

    /**
     * Token and language through setLang.
     */
    override fun getAmountsForCashOut(): Single<GetAmountsForCashOutResponse> {
        return mCoreXmlApi.getAmountsForCashOut(
            GetAmountsForCashOutRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setLang(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * customAmount is a Long sent unchanged.
     */
    override fun getCashOutCode(cardId: Long, customAmount: Long): Single<GetCashOutCodeResponse> {
        return mCoreXmlApi.getCashOutCode(
            GetCashOutCodeRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setCardId(cardId)
                .setCustomAmount(customAmount)
                .setLang(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The result is the list of day values handed straight to the caller; nothing here
     * sorts, dedupes or checks it for empty.
     */
    override fun getPmtDaysForMicroloan(): Single<BaseResponse<List<Int>>> {
        return mCoreJsonApi.getPmtDaysForMicroloan()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * CardResetPinData passes through unchanged.
     */
    override fun resetPinUzcard(cardResetPinData: CardResetPinData): Single<BaseResponse<Any>> {
        return mCoreJsonApi.resetPinUzcard(cardResetPinData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The named argument passes cardId to the monitoring API, which wraps the result in Base
     * rather than BaseResponse.
     */
    override fun getCardAmount(cardId: Long): Single<Base<CardAmountResponse>> {
        return mMonitoringApi.getCardAmount(cardId = cardId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * ReplaceCardsRequest passes through unchanged.
     */
    override fun replaceCards(body: ReplaceCardsRequest): Single<BaseResponse<ReplaceCardsResponse>> {
        return mCoreJsonApi.replaceCards(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends no body.
     */
    override fun getUzAgroInsuranceHistory(): Single<BaseResponse<OpenInsuranceHistoryResponse>> {
        return mCoreJsonApi.uzAgroInsuranceHistory().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The caller's insurance request is passed as is.
     */
    override fun openInsuranceOsago(openInsuranceOsagoRequestData: OpenInsuranceOsagoRequestData): Single<BaseResponse<OpenInsuranceOsagoResponseData>> {
        return mCoreJsonApi.openInsuranceOsago(openInsuranceOsagoRequestData)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The confirm request is passed as is.
     */
    override fun openOsagoConfirm(openOsagoInsuranceConfirmRequest: OpenOsagoInsuranceConfirmRequest): Single<BaseResponse<OpenOsagoInsuranceConfirmResponse>> {
        return mCoreJsonApi.openOsagoConfirm(openOsagoInsuranceConfirmRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends no body.
     */
    override fun getBranchesQueue(): Single<BaseResponse<BranchesQueueResponse>> {
        return mCoreJsonApi.getBranchesQueue()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * ServicesQueueRequest passes through unchanged.
     */
    override fun getServicesQueue(body: ServicesQueueRequest): Single<BaseResponse<ServicesQueueResponse>> {
        return mCoreJsonApi.getServicesQueue(body)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The interface name getTickedQueue maps to the JSON method getTicketQueue.
     */
    override fun getTickedQueue(body: TicketQueueRequest): Single<BaseResponse<TicketQueueResponse>> {
        return mCoreJsonApi.getTicketQueue(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends no body.
     */
    override fun getQueueHistory(): Single<BaseResponse<QueueHistoryResponse>> {
        return mCoreJsonApi.getQueueHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Named arguments rename the fields: secretCode goes to transferId, userAccountId to
     * userCardId and userAccountType to userCardType.
     */
    override fun searchTransfer(
        secretCode: String,
        userAccountType: String,
        userAccountId: Long
    ): Single<BaseResponse<SearchTransferResponse>> {
        return mCoreJsonApi.searchTransfer(
            SearchTransferRequest(
                transferId = secretCode,
                userCardId = userAccountId,
                userCardType = userAccountType
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends the transfer id through a named argument.
     */
    override fun riaConfirmTransfer(transferId: Long): Single<BaseResponse<Any>> {
        return mCoreJsonApi.riaConfirmTransfer(RiaConfirmTransfer(transferId = transferId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends no body.
     */
    override fun riaHistory(): Single<BaseResponse<RiaHistoryResponse>> {
        return mCoreJsonApi.riaHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * macAddress goes to mac and myIdCode to myidCode; all five values are required.
     */
    override fun confirmDevice(
        deviceName: String,
        macAddress: String,
        imei: String,
        deviceId: String,
        myIdCode: String
    ): Single<BaseResponse<Any>> {
        return mCoreJsonApi.confirmDevice(
            ConfirmDeviceRequest(
                deviceName = deviceName,
                mac = macAddress,
                imei = imei,
                deviceId = deviceId,
                myidCode = myIdCode
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * cardId is the only field.
     */
    override fun getExternalList(cardId: Long): Single<BaseResponse<ExternalListResponse>> {
        return mCoreJsonApi.getExternalList(ExternalListRequest(cardId = cardId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * cardId is the only field.
     */
    override fun getExternalCountries(cardId: Long): Single<BaseResponse<ExternalCountriesResponse>> {
        return mCoreJsonApi.getExternalCountries(ExternalCountriesRequest(cardId = cardId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * EditExternalListRequest passes through unchanged.
     */
    override fun editExternalList(request: EditExternalListRequest): Single<BaseResponse<Any>> {
        return mCoreJsonApi.editExternalList(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
