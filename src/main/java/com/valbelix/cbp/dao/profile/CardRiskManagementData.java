/*
 * Carries two string values bound by flexjson to the annotated JSON keys.
 */
package com.valbelix.cbp.dao.profile;

import flexjson.JSON;

public class CardRiskManagementData {
  @JSON(name = "additionalCheckTable")
  public String additionalCheckTable;
  @JSON(name = "CRM_CountryCode")
  public String crmCountryCode;
}
