/*
 * Holds one mutable record that combines login token and expiry values with user profile values;
 * every field is nullable and starts as null.
 */
package com.teldavia.lib.data.bean

/**
 * Every parameter defaults to null, so the class can be built with no arguments and filled in
 * later through its var properties. The generated equals, hashCode and copy cover all thirty-two
 * properties.
 */
data class QqLoginInfoBean(
    var access_token: String? = null,
    var authority_cost: Int? = null,
    var expires_in: Int? = null,
    var expires_time: Long? = null,
    var login_cost: Int? = null,
    var openid: String? = null,
    var pay_token: String? = null,
    var pf: String? = null,
    var pfkey: String? = null,
    var query_authority_cost: Int? = null,
    var city: String? = null,
    var constellation: String? = null,
    var figureurl: String? = null,
    var figureurl_1: String? = null,
    var figureurl_2: String? = null,
    var figureurl_qq: String? = null,
    var figureurl_qq_1: String? = null,
    var figureurl_qq_2: String? = null,
    var figureurl_type: String? = null,
    var gender: String? = null,
    var gender_type: Int? = null,
    var is_lost: Int? = null,
    var is_yellow_vip: String? = null,
    var is_yellow_year_vip: String? = null,
    var level: String? = null,
    var nickname: String? = null,
    var province: String? = null,
    var vip: String? = null,
    var year: String? = null,
    var yellow_vip_level: String? = null,
    var unionid: String? = null,
    var appId: String? = null
)
