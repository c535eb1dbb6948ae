/*
 * Names image fields as bare constants with no data. ordinal() follows declaration order, so
 * inserting a constant shifts it.
 */
package com.evnovo.highwayplatform.common;

public enum ImageType {
    opencarrunImage,
    opencarrunImage1,
    openrunImage,
    openidcardImage,
    openqualImage,
    opencommissionImg,
    businessLicense,
    legalCard,
    commissionImgSwtr,
    opensceneImage1,
    opensceneImage2,
    opensceneImage3,
    opensceneImage4,

    image1,
    image2,
    capturePhoto1Url,
    capturePhoto2Url,
    capturePhoto3Url,
    unloadPhoto1Url,
    unloadPhoto2Url;

}
