package com.quatalin.hce.internal.card;

import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.internal.common.Statuser;

/**
 * HCE lib card holder. Holds id from backend, as well as data from network - network id, pan, expiry date.
 * Network enum shows the network
 * Operations common to any network are delegated to the network api
 */

public final class CardDetails<T> {
    //database card id
    private final long id;
    //external id, also used to create the hce card
    private final String externalId;
    //hce card object
    private final HCECard hceCard;
    //card network. See CardNetwork class
    private final CardNetwork network;
    //network id
    private String networkId;
    //pan
    private String pan;
    //expiry date
    private String expiryDate;

    /**
     * Set only by the longer constructor; otherwise these stay null.
     */
    private String tokenRefID;
    private String provisionTokenID;


    /**
     * Network-specific card object, attached later through setCard.
     */
    private T card;

    private String firstName; //first name property
    private String lastName; //last name property
    private String lang; //language
    private String cardProduct;

    /**
     * Optional; when absent, getStatus falls back to a status derived from networkId.
     */
    private Statuser statuser;

    /**
     * Handles provisioning, stopping payment and transactions for this card.
     */
    private CardsNetworkAPIIF api;

    public CardDetails(long id,
                       String externalId,
                       CardNetwork network,
                       String networkId,
                       String pan,
                       String expiryDate,
                       String tokenRefID,
                       String provisionTokenID,
                       String firstName,
                       String lastName,
                       String lang,
                       String cardProduct,
                       CardsNetworkAPIIF api) {
        // Delegates to the shorter constructor, then fills in the network and token identifiers.
        this (id, externalId, network, pan, expiryDate,firstName,lastName,lang, cardProduct, api);
        this.networkId = networkId;
        this.tokenRefID = tokenRefID;
        this.provisionTokenID = provisionTokenID;
    }
    public CardDetails(long id,
                       String externalId,
                       CardNetwork network,
                       String pan,
                       String expiryDate,
                       String firstName,
                       String lastName,
                       String lang,
                       String cardProduct,
                       CardsNetworkAPIIF api){
        this.id = id;
        this.externalId = externalId;
        // A new HCECard is built from the external id, so each CardDetails gets its own wrapper.
        this.hceCard = new HCECard(externalId);
        this.network = network;
        this.pan = pan;
        this.expiryDate = expiryDate;
        this.firstName = firstName;
        this.lastName = lastName;
        this.lang = lang;
        this.cardProduct = cardProduct;
        this.api = api;
    }

    /**
     * Equals. CardDetails are equal in the case when their database ids are equal
     *
     * @param o - object to compare
     * @return are object equal.
     */
    @Override
    public boolean equals(Object o) {
        //card objects are equal when they refer to the same backend card, ignoring network details
        return (o instanceof CardDetails) && (((CardDetails) o).id == id);
    }

    /**
     * Returns null until setCard has been called.
     */
    public T getCard() {
        return card;
    }

    public String getCardProduct() {
        return cardProduct;
    }

    /**
     * Expiry date.
     *
     * @return expiry date.
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * External id
     *
     * @return external string id.
     */
    public String getExternalId() {
        return externalId;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Hce card wrapper
     *
     * @return hce card object
     */
    public HCECard getHCECard() {
        return hceCard;
    }

    /**
     * Gets backend id
     *
     * @return database id.
     */
    public long getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * shows what type of network card is
     *
     * @return network enum
     */
    public CardNetwork getNetwork() {
        return this.network;
    }

    /**
     * Gets network id.
     *
     * @return network id
     */
    public String getNetworkId() {
        return networkId;
    }

    /**
     * Network pan.
     *
     * @return network pan
     */
    public String getPan() {
        return pan;
    }

    public String getProvisionTokenID() {
        return provisionTokenID;
    }

    /**
     * A statuser's answer wins; with no answer, a card without a networkId is CREATED and any
     * other card is UNKNOWN.
     */
    public CardStatus getStatus() {
        CardStatus status = null;
        if (statuser != null)
            status = statuser.getStatus(this);
        // The nested if/else applies only when status is still null, so the result is never null.
        if (status == null)
        if (networkId == null)
            status = CardStatus.CREATED;
        else
            status = CardStatus.UNKNOWN;
        return status;
    }

    public String getTokenRefID() {
        return tokenRefID;
    }

    /**
     * Delegates to the network api; throws NullPointerException if api is null.
     */
    public void provision() {

        api.provisionCard(this);
    }

    public void setCard(T card) {
        this.card = card;
    }

    /**
     * Updates network details.
     *
     * @param networkId - network id
     * @param pan - pan
     * @param expiryDate - expiry date
     */
    public void setNetworkDetails(String networkId, String pan, String expiryDate) {
        // Replaces all three values together; passing null clears them, and a null networkId makes
        // getStatus fall back to CREATED.
        this.networkId = networkId;
        this.pan = pan;
        this.expiryDate = expiryDate;
    }

    public void setStatuser(Statuser statuser) {
        this.statuser = statuser;
    }

    public void stopContactlessPayment() {
        api.stopContactlessPayment(this);
    }

    @Override
    public String toString() {
        // Uses Object's identity-based text, so no card data such as the pan appears.
        return super.toString();
    }

    /**
     * Each call returns whatever handler the network api supplies.
     */
    public TransactionHandler transaction() {
        return api.transaction();
    }
}
