/*
 * Partial WalletCreator that collects user and device details through fluent setters; each setter
 * stores its argument and returns this for chaining. An instance initializer fills in the device
 * fingerprint as imei and a four-digit default PIN, and later setter calls can replace both. Every
 * other field stays null until it is set.
 */
package payment;

import com.quatalin.hce.wallet.WalletCreator;

public abstract class WalletCreatorBase implements  WalletCreator {
        String company;
        String dateOfBirth;
        String fatherName;
        String firstName;
        String hostAppId;
        String imei;
        String lastName;
        String middleName;
        String pin;
        String passphrase;

        {
                // Runs on construction before any subclass constructor body, so later imei(...)
                // and pin(...) calls replace these defaults.
                this.imei = DeviceInfo2.getFingerprintId();
                this.pin = "1111";
        }

        @Override
        public WalletCreator company(String company) {
                this.company = company;
                return this;
        }

        @Override
        public WalletCreator dateOfBirth(String dateOfBirth) {
                this.dateOfBirth = dateOfBirth;
                return this;
        }

        @Override
        public WalletCreator fatherName(String fatherName) {
                this.fatherName = fatherName;
                return this;
        }

        @Override
        public WalletCreator firstName(String firstName) {
                this.firstName = firstName;
                return this;
        }

        @Override
        public WalletCreator hostAppId(String hostAppId) {
                this.hostAppId = hostAppId;
                return this;
        }

        @Override
        public WalletCreator imei(String imei) {
                this.imei = imei;
                return this;
        }

        @Override
        public WalletCreator lastName(String lastName) {
                this.lastName = lastName;
                return this;
        }

        @Override
        public WalletCreator middleName(String middleName) {
                this.middleName = middleName;
                return this;
        }

        @Override
        public WalletCreator passphrase(String passphrase) {
                this.passphrase = passphrase;
                return this;
        }

        @Override
        public WalletCreator pin(String pin) {
                // matches() must cover the whole string, so only exactly four ASCII digits pass,
                // e.g. "0042". "123", "12a4" and null throw IllegalArgumentException and leave the
                // current PIN unchanged.
                if ((pin == null) || (!pin.matches("\\d{4}"))) {
                        throw new IllegalArgumentException(String.format("Incorrect PIN '%s' should be 4 digits value", new Object[]{pin == null ? "null" : pin}));
                }
                this.pin = pin;
                return this;
        }
}
