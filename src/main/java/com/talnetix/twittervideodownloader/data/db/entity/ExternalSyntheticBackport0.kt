package com.talnetix.twittervideodownloader.data.db.entity

// Empty holder matching a synthetic backport class.
class ExternalSyntheticBackport0 {
}
