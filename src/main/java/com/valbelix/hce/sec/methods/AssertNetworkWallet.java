/*
 * Runs debug and root checks on the device and, if they all pass, returns the card network API
 * from the observer. execute first asks a static method, found by reflection, for a debug flag and
 * stops on true. It then runs a chain of probes (file paths, a list of tokens taken from a
 * looked-up string, a static field, a set of package names, and the installed packages with their
 * signatures), each adding to one shared rootedScore. A score of 100 or more is reported to the
 * service and thrown as HCESecurityException. Anything not swallowed by an inner catch leaves
 * execute unwrapped through rethrow.
 */
package com.valbelix.hce.sec.methods;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.valbelix.hce.sec.ConfigStringTable;
import com.valbelix.hce.sec.SecurityStringTable;
import com.valbelix.hce.sec.HCESecurityException;
import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;
import com.valbelix.hce.sec.interfaces.CardsNetworkObserverIF;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;
import com.quatalin.hce.dao.CardNetwork;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AssertNetworkWallet {


    private final SecurityServiceClientIF service;
    private final CardsNetworkObserverIF observer;
    private final CardNetwork network;

    /**
     * Used only through getApplicationContext, by the two package-manager stages.
     */
    private transient Context application;

    public AssertNetworkWallet(Context application, CardNetwork cNetwork, CardsNetworkObserverIF observer, SecurityServiceClientIF service){
        this.application = application;
        this.network = cNetwork;
        this.observer = observer;
        this.service = service;
    }


    /**
     * Returns null if the call throws GuardedException, so each later getPackageManager call
     * throws inside its stage's try and that stage adds nothing.
     */
    private final Context getApplicationContext() {
        try {
            return application.getApplicationContext();
        } catch (GuardedException ge) {
        }
        return null;
    }


    /**
     * A false flag returns at once; a true flag reports to the service first and then throws, so
     * execute never reaches the root checks.
     */
    private final void onDebugging(boolean isDebug) throws HCESecurityException {
        try {
            if (!isDebug) return;
            service.reportDebug();
            throw new HCESecurityException(ConfigStringTable.decode("", -28));
        } catch (GuardedException ge) {
        }
    }

    /**
     * Same pattern as onDebugging, called once after every probe has added to the score.
     */
    private final void onRooted(boolean isRooted) throws HCESecurityException {
        try {
            if (!isRooted) return;
            service.reportRooted();
            throw new HCESecurityException(ConfigStringTable.decode("", 46));
        } catch (GuardedException ge) {
        }
    }


    // Each positive check adds just over 100 to the score, so a single hit reports the device as rooted.
    public CardsNetworkAPIIF execute() {
        // Each stage adds a different power-of-two fraction on top of 100: 0.125, 0.0625, 0.03125,
        // 0.015625, 0.0078125, 0.00390625. For example, hits from the first and third stages give
        // 200.15625.
        double rootedScore = 0;

        try {
            // a failed lookup counts as a positive result
            boolean isDebug = true;
            // The result is unboxed from the reflective call, so a null or non-Boolean result also
            // lands in the catch and leaves isDebug true.
            try {
                isDebug = (Boolean) Class.forName(
                        SecurityStringTable.decode(9, "")
                ).getMethod(
                        SecurityStringTable.decode(27, "")
                ).invoke(null);
            } catch (Exception e) {
            }

            // Both branches pass the same value as isDebug.
            if (isDebug) {
                onDebugging(true);
            } else {
                onDebugging(false);
            }


            try {
                String[] rootChecks1 = new String[] {
                    ConfigStringTable.decode("", 12),
                    ConfigStringTable.decode("", 70),
                    SecurityStringTable.decode(71, ""),
                    ConfigStringTable.decode("", -25),
                    SecurityStringTable.decode(429, ""),
                    ConfigStringTable.decode("", -10),
                    ConfigStringTable.decode("", 45),
                    ConfigStringTable.decode("", 15),
                    SecurityStringTable.decode(5, ""),
                    SecurityStringTable.decode(74, "")
                };

                // The loop stops at the first location whose reflective boolean check on its File
                // returns true.
                for (String location : rootChecks1) {
                    File fileLoc = new File(location);

                    boolean found = (Boolean) Class.forName(
                            SecurityStringTable.decode(5, "")
                    ).getMethod(
                            ConfigStringTable.decode("", 105)
                    ).invoke(fileLoc);

                    if (found) {
                        // An assignment rather than +=, which gives the same result because the
                        // score is still 0 at this point.
                        rootedScore = 100.125;
                        break;
                    }
                }
            } catch (Exception e) {
            }


            try {
                // A static no-argument call supplies the object on which the one-String-argument
                // lookup is then invoked with a fixed key.
                Object source = Class.forName(
                        ConfigStringTable.decode("", 5)
                ).getMethod(
                        SecurityStringTable.decode(825, "")
                ).invoke(null);
                Method lookupMethod = Class.forName(
                        ConfigStringTable.decode("", 156)
                ).getMethod(
                        SecurityStringTable.decode(-4, ""),
                        Class.forName(ConfigStringTable.decode("", 387))
                );
                String value = (String) lookupMethod.invoke(source, SecurityStringTable.decode(6, ""));

                String[] splitResults = value.split("");

                for (String token : splitResults) {
                    // Each token gets the same suffix and is checked as a file; a hit on either
                    // the full or the shortened name adds once and ends the loop.
                    String candidate = token.concat(SecurityStringTable.decode(-91, ""));
                    File fileLoc = new File(candidate);
                    boolean found = (Boolean) Class.forName(
                            SecurityStringTable.decode(3, "")
                    ).getMethod(
                            SecurityStringTable.decode(46, "")
                    ).invoke(fileLoc);

                    if (!found) {
                        // retry without the last two characters
                        String shortened = candidate.substring(0,
                                candidate.length() - 2);

                        File shortenedFile = new File(shortened);
                        boolean foundShortened = (Boolean) Class.forName(
                                ConfigStringTable.decode("", -12)
                        ).getMethod(
                                SecurityStringTable.decode(-39, "")
                        ).invoke(shortenedFile);

                        if (!foundShortened) {
                            continue;
                        }
                    }

                    // The continue above means this line is reached only for a candidate that was
                    // found in either form.
                    rootedScore += 100.0625;

                    break;
                }

            } catch (Exception e) {
            }


            // This probe has no try of its own, so a failure here goes to the outer catch and
            // execute throws instead of scoring.
            File checkFile = new File(ConfigStringTable.decode("", 74));

            boolean present = (Boolean) Class.forName(
                    ConfigStringTable.decode("", 142)
            ).getMethod(
                    ConfigStringTable.decode("", 70)
            ).invoke(checkFile);

            // Here it is the absence of the check's result that counts as a hit.
            if (!present) {
                rootedScore += 100.03125;
            }


            // Like the file probe above, this field read sits outside any inner try, so a failure
            // propagates out of execute.
            Class fieldOwner = Class.forName(
                    ConfigStringTable.decode("", 21)
            );
            String fieldValue = (String) fieldOwner.getField(
                    ConfigStringTable.decode("", 473)
            ).get(null);
            String[] parts = fieldValue.split("");

            // Set when any part equals the decoded string; if none does, the score goes up.
            boolean footlogic = false;
            for (int kkloop = 0; kkloop < parts.length; kkloop++) {
                if (parts[kkloop].equals(SecurityStringTable.decode(3, ""))) {
                    footlogic = true;
                }
            }
            if (!footlogic) {
                rootedScore += 100.015625;
            }


            // Ten package names, tried in order by the loop below.
            String[] rootcloaking = new String[10];
            rootcloaking[0] = SecurityStringTable.decode(67, "");
            rootcloaking[1] = ConfigStringTable.decode("", 123);
            rootcloaking[2] = ConfigStringTable.decode("", 4);
            rootcloaking[3] = ConfigStringTable.decode("", 663);
            rootcloaking[4] = SecurityStringTable.decode(57, "");
            rootcloaking[5] = SecurityStringTable.decode(3, "");
            rootcloaking[6] = ConfigStringTable.decode("", 817);
            rootcloaking[7] = ConfigStringTable.decode("", 3);
            rootcloaking[8] = ConfigStringTable.decode("", -18);
            rootcloaking[9] = SecurityStringTable.decode(1, "");

            try {
                PackageManager pm = getApplicationContext().getPackageManager();

                int count = 0;
                // Only the first name whose lookup returns normally adds to the score.
                while (count < 10) {
                    String name = rootcloaking[count];
                    try {
                        // Both methods are looked up again on each pass, and the lookup is called
                        // through Method.invoke itself, so a failure inside it arrives here
                        // wrapped as InvocationTargetException.
                        Method invokeMethod = Method.class.getMethod(
                                ConfigStringTable.decode("", 43), Object.class, Object[].class
                        );
                        Method packageLookup = pm.getClass().getMethod(
                                ConfigStringTable.decode("", 183), String.class, int.class
                        );

                        // Called with the name and the flag 1. Any exception other than
                        // InvocationTargetException leaves the loop through the outer catch and
                        // ends the stage.
                        PackageInfo info = (PackageInfo) invokeMethod.invoke(packageLookup, new Object[]{
                                pm, new Object[]{name, 1}
                        });

                        // Reached only when the lookup for this name returned without throwing.
                        rootedScore += 100.0078125;

                        break;
                    } catch (InvocationTargetException e) {
                        // lookup failed for this name, try the next one
                    }

                    count++;
                }
            } catch (Exception e) {
            }


            try {
                PackageManager manager = getApplicationContext().getPackageManager();

                // The installed-package list is requested with the int argument 64, and its size
                // is read by reflection before the loop.
                List liedOpenVault = (List) Class.forName(
                        ConfigStringTable.decode("", 75)
                ).getMethod(
                        ConfigStringTable.decode("", 6), int.class
                ).invoke(manager, 64);

                int size = (Integer) Class.forName(
                        SecurityStringTable.decode(4, "")
                ).getMethod(
                        SecurityStringTable.decode(3, "")
                ).invoke(liedOpenVault);

                // The pattern is compiled once, from a static one-String-argument method, and
                // reused for every package.
                Pattern classPattern = (Pattern) Class.forName(
                        SecurityStringTable.decode(51, "")
                ).getMethod(
                        ConfigStringTable.decode("", -32), String.class
                ).invoke(null, ConfigStringTable.decode("", 111));

                for (int i = 0; i < size; i++){
                    PackageInfo LooptheLoop = (PackageInfo) liedOpenVault.get(i);

                    String packageName = LooptheLoop.packageName;

                    int measured = (Integer) Class.forName(
                            SecurityStringTable.decode(69, "")
                    ).getMethod(
                            SecurityStringTable.decode(106, "")
                    ).invoke(packageName);

                    // Only packages whose measured value is exactly 20 are examined further.
                    if (measured != 20) {
                        continue;
                    }

                    boolean firstMatch = (Boolean) Class.forName(
                            ConfigStringTable.decode("", 142)
                    ).getMethod(
                            SecurityStringTable.decode(77, ""), String.class
                    ).invoke(packageName, SecurityStringTable.decode(4, ""));

                    // A package must pass the first string test and fail the second one to reach
                    // the class-name checks.
                    if (!firstMatch) {
                        continue;
                    }

                    boolean secondMatch = (Boolean) Class.forName(
                            SecurityStringTable.decode(-38, "")
                    ).getMethod(
                            SecurityStringTable.decode(5, ""), String.class
                    ).invoke(packageName, SecurityStringTable.decode(4, ""));

                    if (!secondMatch){
                        String classname = LooptheLoop.applicationInfo.className;

                        // A package with no application class name is skipped without scoring.
                        if (classname != null){
                            // An exact match on the class name flags the package without checking
                            // its signatures.
                            boolean flagged = classname.equals(SecurityStringTable.decode(6, ""));

                            if (!flagged) {
                                Matcher matcher = (Matcher) Class.forName(
                                        ConfigStringTable.decode("", -113)
                                ).getMethod(
                                        SecurityStringTable.decode(6, ""),
                                        Class.forName(SecurityStringTable.decode(95, ""))
                                ).invoke(classPattern, classname);

                                // For a class name matching the pattern, any one signature whose
                                // string form passes the test flags the package.
                                if (matcher.matches()) {
                                    final Signature[] pkgSig = LooptheLoop.signatures;
                                    for (Signature lSig : pkgSig){
                                        String data = lSig.toCharsString();
                                        boolean result = (Boolean) Class.forName(
                                                ConfigStringTable.decode("", 1643)
                                        ).getMethod(
                                                SecurityStringTable.decode(170, ""),
                                                Class.forName(SecurityStringTable.decode(1239, ""))
                                        ).invoke(data, SecurityStringTable.decode(52, ""));
                                        if (result){
                                            flagged = true;
                                            break;
                                        }
                                    }
                                }
                            }

                            // The first flagged package adds once and stops the scan.
                            if (flagged) {
                                rootedScore += 100.00390625;
                                break;
                            }
                        }
                    }
                }

            }catch (Exception e){
            }

            // Any single hit reaches the threshold. For example, a score of 100.03125 from the
            // absent-file probe alone is rooted, while 0 is not.
            boolean isRooted = !(rootedScore < 100);
            onRooted(isRooted);

            // Reached only when neither onDebugging nor onRooted threw.
            return observer.api(network);
        } catch (Throwable t) {
            // rethrow never returns; the throw keyword is there only to satisfy the compiler's
            // need for a return or throw.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without wrapping it, checked exceptions included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged, even
        // when it is a checked exception.
        throw (T) thrown;
    }
}
