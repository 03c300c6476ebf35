/*
 * Wires the network layer: OkHttp clients, a shared Moshi setup, three Retrofit interfaces and the
 * ApiService that wraps them. The XML and monitoring APIs get the plain client from
 * provideOkHttpClient. provideCoreJsonApi builds its own client with a header-adding interceptor.
 * Only ApiService is @Singleton, so the APIs it receives are built once per component; other
 * injections of the unscoped types get fresh instances.
 */
package uz.maroqand.asakamobile.di

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import uz.maroqand.asakamobile.BuildConfig
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.ApiServiceImpl
import uz.maroqand.asakamobile.data.api.CoreJsonApi
import uz.maroqand.asakamobile.data.api.CoreXmlApi
import uz.maroqand.asakamobile.data.api.MonitoringApi
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService

/**
 * Provides the three Retrofit APIs of the app's server and the ApiService over them. The base
 * URLs are BuildConfig's; the system properties server.xml.url, server.json.url and
 * server.monitoring.url point them elsewhere at run time.
 */
@Module
class ApiModule {

    /**
     * All three timeouts are 60 seconds; the logging interceptor prints full request and response
     * bodies in debug builds and logs nothing otherwise.
     */
    @Provides
    fun provideOkHttpClient(context: Context, configService: ConfigService, dbService: DbService): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().setLevel(
                if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE))
            .build()

    @Provides
    fun provideCoreXmlApi(okHttpClient: OkHttpClient): CoreXmlApi =
        Retrofit.Builder()
            .baseUrl(System.getProperty(XML_URL_PROPERTY, BuildConfig.XML_API_URL)!!)
            .client(okHttpClient)
            .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(CoreXmlApi::class.java)

    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * The JSON requests carry no token in their bodies: this client adds the stored access token and
     * the app language to every request as headers, read when the request is sent.
     */
    @Provides
    fun provideCoreJsonApi(moshi: Moshi, configService: ConfigService, dbService: DbService, context: Context): CoreJsonApi {
        val client = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .header("Authorization", "Bearer " + (configService.getAccessToken() ?: ""))
                    .header("Accept-Language", configService.getAppLanguage() ?: "ru")
                    .build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(System.getProperty(JSON_URL_PROPERTY, BuildConfig.JSON_API_URL)!!)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(CoreJsonApi::class.java)
    }

    @Provides
    fun provideMonitoringApi(moshi: Moshi, okHttpClient: OkHttpClient): MonitoringApi =
        Retrofit.Builder()
            .baseUrl(System.getProperty(MONITORING_URL_PROPERTY, BuildConfig.MONITORING_API_URL)!!)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(MonitoringApi::class.java)

    @Provides
    @Singleton
    fun provideNetworkService(coreXmlApi: CoreXmlApi, coreJsonApi: CoreJsonApi, monitoringApi: MonitoringApi,
                              configService: ConfigService): ApiService =
        ApiServiceImpl(coreXmlApi, coreJsonApi, monitoringApi, configService)

    companion object {
        // These names are public so the URL overrides can be set from outside, e.g.
        // System.setProperty(JSON_URL_PROPERTY, ...) before the API is first provided.
        const val XML_URL_PROPERTY = "server.xml.url"
        const val JSON_URL_PROPERTY = "server.json.url"
        const val MONITORING_URL_PROPERTY = "server.monitoring.url"
        private const val TIMEOUT_SECONDS = 60L
    }
}
