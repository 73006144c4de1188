/*
 * Two story display styles, STORY_INSIGHT and MY_STORY.
 */
package com.mileno.reportigunfollow.data

enum class StoryStyle {
    STORY_INSIGHT,MY_STORY
}
