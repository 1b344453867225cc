/*
 * Subclass whose type gives the Map<String, Any> that Moshi encodes as JSON.
 */
package com.teldavia.advertising

import com.teldavia.base.net.convert.TypeHelper

class ParamsTypeHelperA : TypeHelper<Map<String, Any>>()
