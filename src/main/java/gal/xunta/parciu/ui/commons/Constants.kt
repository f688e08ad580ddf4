/*
 * Shared constants: OAuth client settings and auth paths, four extreme points of the map area,
 * geometry status strings, and two sets of integer result codes.
 */
package gal.xunta.parciu.ui.commons

const val CLIENT_ID = "your_client_id"
const val REDIRECT_URI = "parciumobil://app.example"
const val LOGOUT_URL = "auth/realms/amtega/protocol/openid-connect/logout?redirect_uri=parciumobil://app.example"
const val AUTH_ENDPOINT = "auth/realms/amtega/protocol/openid-connect/auth"
const val AUTH_CODE_GRANT_TYPE = "authorization_code"
const val REFRESH_TOKEN_GRANT_TYPE = "refresh_token"

/**
 * Each extreme is a full latitude/longitude point, not a single bound. North has the largest
 * latitude (43.79) and west the smallest longitude (-9.30).
 */
const val MAX_NORTH_LATITUDE = 43.789560749775700
const val MAX_NORTH_LONGITUDE = -7.687425613403320
const val MAX_SOUTH_LATITUDE = 41.808044821540065
const val MAX_SOUTH_LONGITUDE = -8.125333786010742
const val MAX_EAST_LATITUDE = 42.325047128151440
const val MAX_EAST_LONGITUDE = -6.737709045410156
const val MAX_WEST_LATITUDE = 42.92224052343343
const val MAX_WEST_LONGITUDE = -9.298778772354126

const val PENDING_GEOMETRY_STATUS = "VALIDATION_PENDING"
const val VALIDATED_GEOMETRY_STATUS = "VALIDATED"

/**
 * Both code sets reuse the values 0 to 3, so a code only has meaning within its own set.
 */
const val POINT_CREATED_CODE = 0
const val POLYGON_CREATED_CODE = 1
const val POINT_SUBMITTED_CODE = 2
const val POLYGON_SUBMITTED_CODE = 3

const val GENERIC_ERROR_CODE = 0
const val NETWORK_ERROR_CODE = 1
const val NO_POINT_ERROR_CODE = 2
const val NO_POLYGON_ERROR_CODE = 3
