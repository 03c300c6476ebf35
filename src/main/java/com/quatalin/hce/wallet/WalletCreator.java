/*
 * Every setter takes a string and returns a WalletCreator so calls chain, as in
 * firstName(a).lastName(b).pin(c) followed by createWallet(); createWallet returns void, so it
 * hands no result back directly.
 */
package com.quatalin.hce.wallet;

/**
 * Collects the cardholder's data for a new wallet; createWallet sends it.
 */
public interface WalletCreator {
    WalletCreator company(String company);

    WalletCreator dateOfBirth(String dateOfBirth);

    WalletCreator fatherName(String fatherName);

    WalletCreator firstName(String firstName);

    WalletCreator hostAppId(String hostAppId);

    WalletCreator imei(String imei);

    WalletCreator lastName(String lastName);

    WalletCreator middleName(String middleName);

    WalletCreator passphrase(String passphrase);

    WalletCreator pin(String pin);

    void createWallet();
}
