/*
 * Keeps three string values that flexjson maps to the annotated JSON keys.
 */
package com.valbelix.cbp.dao.profile;

import flexjson.JSON;

public class Records {
  @JSON(name = "SFI")
  public String sfi;
  @JSON(name = "recordNumber")
  public String recordNumber;
  @JSON(name = "recordValue")
  public String recordValue;
}
