package uz.maroqand.asakamobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.bankapp";

  public static final String BUILD_TYPE = "release";

  public static final String HUMO_PAY_API = "https://monitoring.bank.example/api/mobile/humo-pay";

  public static final String HUMO_PAY_COMPANY = "HUMO";

  public static final String HUMO_PAY_WALLET_PIN = "<HUMO_PAY_WALLET_PIN>";

  public static final String HUMO_PAY_TEST_API = "https://monitoring.bank.example/api/mobile/test/humo-pay";

  public static final String HUMO_PAY_APP_NAME = "walletNew.nfc";

  public static final String JSON_API_URL = "https://rapi.bank.example/";

  public static final String XML_API_URL = "https://api.bank.example/SAPI/MAWS/";

  public static final String TEST_JSON_API_URL = "https://test-rapi.bank.example";

  public static final String TEST_XML_API_URL = "https://test-api.bank.example/SAPI/MAWS/";

  public static final String MONITORING_API_URL = "https://monitoring.bank.example/api/";

  public static final String MONITORING_BASE_URL = "https://monitoring.bank.example";

  public static final String TEST_MONITORING_API_URL = "https://test-monitoring.bank.example/api/";

  public static final int VERSION_CODE = 24030718;

  public static final String VERSION_NAME = "1.1.79";
}
