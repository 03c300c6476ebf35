/*
 * Holds five string values that flexjson maps to and from the JSON keys named in each @JSON
 * annotation.
 */
package com.valbelix.cbp.dao.profile;

import flexjson.JSON;

public class AlternateContactlessPaymentData {
  @JSON(name = "CIAC_Decline")
  public String ciacDecline;
  @JSON(name = "AID")
  public String aid;
  @JSON(name = "paymentFCI")
  public String paymentFci;
  @JSON(name = "CVR_MaskAnd")
  public String cvrMaskAnd;
  @JSON(name = "GPO_Response")
  public String gpoResponse;
}
