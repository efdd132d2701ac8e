/*
 * Computes MD5 fingerprints of signing certificates and formats them as uppercase hex pairs joined
 * by colons. One path opens an APK file as a jar, reads its AndroidManifest.xml entry to get that
 * entry's certificates, and keeps the first fingerprint. The other asks the package manager for
 * the running application's signatures and hashes the first. Both paths share digest and
 * toHexString, and both return an empty string when nothing can be hashed.
 */
package app.signing;

import app.main.BaseApplication;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class SignatureHelper {
    public static final SignatureHelper INSTANCE = new SignatureHelper();
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * A null or empty array gives an empty string, so a null digest from digest() turns into "".
     */
    public final String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        int length = bytes.length;
        if (length <= 0) {
            return "";
        }
        char[] chars = new char[length << 1];
        int pos = 0;
        int index = 0;
        do {
            int next = pos + 1;
            char[] digits = HEX_DIGITS;
            // Each byte yields two characters, high nibble first; the mask drops sign bits left by
            // the arithmetic shift. For example, byte 0xAB (-85) gives (-85>>4)&15 = 10 'A' and
            // -85&15 = 11 'B'.
            chars[pos] = digits[(bytes[index] >> 4) & 15];
            pos = next + 1;
            chars[next] = digits[bytes[index] & 15];
            index++;
        } while (index < length);
        return new String(chars);
    }

    public final String getApkSignatureHash(File file) {
        try {
            Intrinsics.checkNotNullParameter(file, "file");
            ArrayList arrayList = new ArrayList();
            JarFile jarFile = new JarFile(file);
            try {
                // The 8 KB buffer is only scratch space for draining the stream; its contents are
                // thrown away.
                Certificate[] certificatesFromEntry = getCertificatesFromEntry(jarFile, jarFile.getJarEntry("AndroidManifest.xml"), new byte[8192]);
                if (certificatesFromEntry != null) {
                    for (Certificate certificate : certificatesFromEntry) {
                        // For example, hex ABCDEF becomes AB:CD:EF, because each later pair is
                        // preceded by two hex digits.
                        String hex = toHexString(digest(certificate.getEncoded(), "MD5"));
                        // Insert a colon between each pair of hex digits
                        arrayList.add(new Regex("(?<=[0-9A-F]{2})[0-9A-F]{2}").replace(hex, ":$0"));
                    }
                }
            } catch (Exception unused) {
            }
            // Only the first certificate's fingerprint is returned. Any exception while reading or
            // encoding leaves the list empty, so the result is then "".
            String str = (String) CollectionsKt.getOrNull(arrayList, 0);
            if (str != null) {
                return str;
            }
            return "";
        } catch (Throwable thrown) {
            // Pass checked exceptions from opening the jar through undeclared
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null when reading throws IOException; JarEntry.getCertificates itself gives null for
     * an unsigned entry.
     */
    public final Certificate[] getCertificatesFromEntry(JarFile jarFile, JarEntry jarEntry, byte[] buffer) {
        try {
            InputStream inputStream = jarFile.getInputStream(jarEntry);
            // The entry must be read fully before its certificates are available
            while (inputStream.read(buffer, 0, buffer.length) != -1) {
            }
            inputStream.close();
            if (jarEntry != null) {
                return jarEntry.getCertificates();
            }
            return null;
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * Returns null rather than throwing when data is null or empty, or when the algorithm is
     * unavailable.
     */
    public final byte[] digest(byte[] data, String algorithm) {
        Intrinsics.checkNotNullParameter(algorithm, "algorithm");
        if (data != null && !(data.length == 0)) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                messageDigest.update(data);
                return messageDigest.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final String getAppSignatureHash() {
        // The package name comes from the application object, so the result describes the running
        // app itself.
        String packageName = BaseApplication.Companion.getApplication().getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
        if (packageName.length() == 0) {
            return "";
        }
        Signature[] packageSignatures = getPackageSignatures(packageName);
        if (packageSignatures == null || packageSignatures.length == 0) {
            return "";
        }
        // Only the first signature is hashed, however many the package reports.
        String hex = toHexString(digest(packageSignatures[0].toByteArray(), "MD5"));
        // Insert a colon between each pair of hex digits
        return new Regex("(?<=[0-9A-F]{2})[0-9A-F]{2}").replace(hex, ":$0");
    }

    /**
     * Returns null for an empty name, for an unknown package (the exception is printed and
     * swallowed), or when no package info comes back.
     */
    public final Signature[] getPackageSignatures(String packageName) {
        Signature[] signatures = null;
        if (packageName.length() == 0) {
            return null;
        }
        try {
            PackageInfo packageInfo = BaseApplication.Companion.getApplication().getPackageManager().getPackageInfo(packageName, 64);
            if (packageInfo != null) {
                signatures = packageInfo.signatures;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return signatures;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown unchanged and
        // no value is ever returned.
        throw (T) thrown;
    }
}
