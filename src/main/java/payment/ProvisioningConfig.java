/*
 * Holds provisioning settings read from a JSON response. The @JSON annotations map the wire keys,
 * such as mConfKey, onto the fields. parse builds an instance from raw bytes through JsonMapper,
 * and the getters and setters expose the fields directly. clearSensitive scrubs the key material
 * and blanks the identifiers once the caller has finished with them.
 */
package payment;

import flexjson.JSON;

public class ProvisioningConfig {
  @JSON(name = "notificationUrl")
  private String notificationUrl;
  @JSON(name = "mConfKey")
  private ByteData confKey;
  @JSON(name = "mMacKey")
  private ByteData macKey;
  @JSON(name = "issuerConfig")
  private Credentials2[] issuerConfigs;
  @JSON(name = "cmsMPAId")
  private String cmsMpaId;

  public ProvisioningConfig() {}

  public void setNotificationUrl(final String notificationUrl) {
    this.notificationUrl = notificationUrl;
  }

  public void setConfKey(final ByteData wrappedConfKey) {
    this.confKey = wrappedConfKey;
  }

  public void setCmsMpaId(final String cmsMpaId) {
    this.cmsMpaId = cmsMpaId;
  }

  public void setMacKey(final ByteData macKey) {
    this.macKey = macKey;
  }

  public Credentials2[] getIssuerConfigs() {
    return issuerConfigs;
  }

  public ByteData getConfKey() {
    return confKey;
  }

  public String getCmsMpaId() {
    return cmsMpaId;
  }

  public ByteData getMacKey() {
    return macKey;
  }

  public String getNotificationUrl() {
    return notificationUrl;
  }

  public void setIssuerConfigs(final Credentials2[] issuerConfigs) {
    this.issuerConfigs = issuerConfigs;
  }

  /**
   * Creates a new mapper on each call; the result depends entirely on what JsonMapper.fromBytes
   * returns for these bytes.
   */
  public static ProvisioningConfig parse(final byte[] responseText) {
    final JsonMapper<ProvisioningConfig> mapper = new JsonMapper<>(ProvisioningConfig.class);
    return mapper.fromBytes(responseText);
  }

  /**
   * Hands both keys to SecureWipe but keeps the references in the fields. The URL is set to an
   * empty string rather than null, while the MPA id is set to null. Each issuer entry is cleared
   * in place, so a null element in the array raises a NullPointerException.
   */
  public void clearSensitive() {
      SecureWipe.wipe(confKey);
      SecureWipe.wipe(macKey);

    if (notificationUrl != null) {
      notificationUrl = "";
    }
    if (getCmsMpaId() != null) {
      setCmsMpaId(null);
    }
    if (issuerConfigs != null) {
      if (issuerConfigs.length>0) {
        for (Credentials2 item : issuerConfigs) {
          item.clear();
        }
      }
    }
  }
}
