package com.dradavio.movefish.utils

import android.content.Context
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder
import java.util.Locale

/**
 * Location and carrier of a phone number (libphonenumber, Chinese names).
 */
object MobileNumberUtils {

    private const val DEFAULT_COUNTRY_CODE = 86

    /**
     * The place the number belongs to, e.g. "广东省深圳市"; empty when unknown.
     */
    fun getGeo(phone: String): String {
        return try {
            val number = PhoneNumberUtil.getInstance().parse(phone, regionOf(DEFAULT_COUNTRY_CODE))
            PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(number, Locale.CHINA)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The carrier of the number in the context's language, e.g. "中国移动"; empty when unknown.
     */
    fun getCarrier(context: Context, phone: String, countryCode: Int): String {
        return try {
            val number = PhoneNumberUtil.getInstance().parse(phone, regionOf(countryCode))
            val locale = context.resources.configuration.locale ?: Locale.CHINA
            val carrier = PhoneNumberToCarrierMapper.getInstance().getNameForNumber(number, locale)
            carrier.ifEmpty {
                PhoneNumberToCarrierMapper.getInstance().getNameForNumber(number, Locale.CHINA)
            }
        } catch (e: Exception) {
            ""
        }
    }

    private fun regionOf(countryCode: Int): String =
        PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(countryCode)
}
