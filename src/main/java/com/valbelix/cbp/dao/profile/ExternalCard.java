/*
 * Holds five card strings in private fields, each paired with a getter and setter that store and
 * return values unchanged, and each tagged with the JSON key flexjson uses for it.
 */
package com.valbelix.cbp.dao.profile;

import flexjson.JSON;

public class ExternalCard {
  @JSON(name = "cardRef")
  private String cardRef;
  @JSON(name = "cardNumberMasked")
  private String cardNumberMasked;

  public String getCardRef() {
    return cardRef;
  }

  public String getCardNumberMasked() {
    return cardNumberMasked;
  }

  public String getEmbossName() {
    return embossName;
  }

  public String getExpiryDate() {
    return expiryDate;
  }

  public String getCardProduct() {
    return cardProduct;
  }

  /**
   * No validation: null or empty input is stored and later returned by the matching getter.
   */
  public void setCardRef(String cardRef) {
    this.cardRef = cardRef;
  }

  public void setCardNumberMasked(String cardNumberMasked) {
    this.cardNumberMasked = cardNumberMasked;
  }

  public void setEmbossName(String embossName) {
    this.embossName = embossName;
  }

  public void setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
  }

  public void setCardProduct(String cardProduct) {
    this.cardProduct = cardProduct;
  }

  /**
   * Declared after the accessors; field order within the class does not affect them.
   */
  @JSON(name = "embossName")
  private String embossName;

  @JSON(name = "expiryDate")
  private String expiryDate;

  @JSON(name = "cardProduct")
  private String cardProduct;

}
