/*
 * Thin Kotlin helpers over AppConfig for the user's role, phone, tokens, password, and security or
 * onboarding flags. They also cover phone validation, password input setup and decryption of saved
 * text. Each getter has a fixed default when nothing was saved: empty text, false, or true for the
 * gesture trail.
 */
package app.util

import android.text.InputType
import android.widget.EditText
import app.common.log.AppConfig

/**
 * The session and settings the app keeps between starts, in AppConfig's SharedPreferences.
 */

private const val KEY_ROLE = "user_role"
/**
 * These key strings name values already saved on devices; renaming one leaves the old value
 * unread.
 */
private const val KEY_PHONE = "user_phone"
private const val KEY_TOKEN = "token"
private const val KEY_REFRESH_TOKEN = "refresh_token"
private const val KEY_PASSWORD = "user_password"
private const val KEY_PRIVACY = "privacy_agreed"
private const val KEY_GUIDE = "guide_shown"
private const val KEY_FINGERPRINT = "fingerprint_enabled"
private const val KEY_GESTURE = "gesture_password"
private const val KEY_GESTURE_TRAIL = "gesture_trail_on"

/** The key the saved values are encrypted with where they are. */
private const val DEFAULT_KEY = "dalbero-zhy-2020"

/**
 * Stored as given; isBusinessRole matches exactly, so "business" in lower case counts as not
 * business.
 */
fun saveRole(role: String) = AppConfig.putValue(KEY_ROLE, role)

/** A salesman ("BUSINESS") sees fewer tabs and menus than an agent ("AGENT"). */
fun isBusinessRole(): Boolean = AppConfig.getString(KEY_ROLE, "") == "BUSINESS"

fun setPhone(phone: String) = AppConfig.putValue(KEY_PHONE, phone)

/**
 * Empty text when no phone was saved.
 */
fun getPhone(): String = AppConfig.getString(KEY_PHONE, "")

fun saveToken(token: String) = AppConfig.putValue(KEY_TOKEN, token)

fun saveRefreshToken(token: String) = AppConfig.putValue(KEY_REFRESH_TOKEN, token)

fun getRefreshToken(): String = AppConfig.getString(KEY_REFRESH_TOKEN, "")

fun getPassword(): String = AppConfig.getString(KEY_PASSWORD, "")

fun savePrivacyAgreement(agreed: Boolean) = AppConfig.putValue(KEY_PRIVACY, agreed)

fun isPrivacyAgreed(): Boolean = AppConfig.getBoolean(KEY_PRIVACY, false)

fun saveGuideFlag(shown: Boolean) = AppConfig.putValue(KEY_GUIDE, shown)

fun saveFingerprintEnabled(enabled: Boolean) = AppConfig.putValue(KEY_FINGERPRINT, enabled)

fun isFingerprintEnabled(): Boolean = AppConfig.getBoolean(KEY_FINGERPRINT, false)

fun saveGesturePassword(password: String) = AppConfig.putValue(KEY_GESTURE, password)

fun getGesturePassword(): String = AppConfig.getString(KEY_GESTURE, "")

/** Whether the gesture lock draws the finger's trail; on unless turned off. */
fun isGestureTrailOn(): Boolean = AppConfig.getBoolean(KEY_GESTURE_TRAIL, true)

/** A mainland mobile number: 11 digits starting with 1. */
fun validatePhone(phone: String?): Boolean = phone != null && Regex("^1\\d{10}$").matches(phone)

/**
 * Replaces the field's whole input type, so any other input flags set before are dropped and the
 * text is masked.
 */
fun setPasswordInputType(editText: EditText) {
    editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
}

/** The plain text of a value saved encrypted; a value that is not encrypted comes back as it is. */
@JvmOverloads
fun decryptString(text: String, key: String = DEFAULT_KEY): String =
    try {
        // Any exception from decryption returns the input unchanged, so callers cannot tell a
        // failed decryption from plain text.
        AesCipher.decrypt(text, key)
    } catch (e: Exception) {
        text
    }
