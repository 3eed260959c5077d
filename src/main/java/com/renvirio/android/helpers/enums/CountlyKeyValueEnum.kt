/*
 * Declares a flat set of snake_case keys with no attached values, so each constant's name string
 * and its ordinal are all it carries. Groups such as today, social, expert, profile, program and
 * challenge are set apart only by marker comments; the enum itself has no nesting, fields or
 * methods.
 */
package com.renvirio.android.helpers.enums

/**
 * Declaration order matters only for ordinal(): inserting a constant mid-list shifts the ordinal
 * of every later constant, while each name string stays the same.
 */
enum class CountlyKeyValueEnum {
    //TODAY
    today_header,
    /**
     * Header keys here share the today_header_ prefix, one each for challenge, specialist, club
     * and event.
     */
    today_header_challenge,
    today_header_specialist,
    today_header_club,
    today_header_event,
    today_content,
    /**
     * today_content_name, today_content_category and today_content_id sit beside
     * today_content_list as separate keys, not as fields of one key.
     */
    today_content_list,
    today_content_name,
    today_content_category,
    today_content_id,
    today_social,


    today_event_click,
    today_club_click,
    today_challenge_click,

    //TODAY


    //SOCIAL
    social_headline,
    social_headline_name,
    social_headline_type,
    social_headline_action_type,
    social_challenge,
    /**
     * Unprefixed keys such as challenge_name and is_participant are declared once for the whole
     * enum; Kotlin rejects a second constant with the same name anywhere in the list.
     */
    challenge_name,
    challenge_type,
    is_participant,
    /**
     * These five challenge-kind keys carry no numeric link to ChallengeTypeEnum codes; any match
     * between them is by name only.
     */
    water_challenge,
    duel_challenge,
    step_challenge,
    video_challenge,
    photo_challenge,

    social_event,
    event_name,

    social_club,
    club_name,

    social_newly_comers_list,
    social_leaderboard_list,
    social_club_list,
    social_event_list,
    social_challenge_list,

    marketplace_filter,

    gifts_click,
    gift_click,
    gift_name,
    gift_id,


    /**
     * The _second variants are separate constants, not a counter; a further step would need its
     * own declared key.
     */
    challenge_media_participation_click,
    challenge_media_participation_click_second,
    challenge_water_participation_click,
    challenge_water_participation_click_second,

    club_participation_click,

    challenge_create_click,
    challenge_step_participation_click,

    event_participation_click,

    event_create_click,
    club_create_click,
    //SOCIAL

    //EXPERT

    improve_specialist,
    specialist_type,
    specialist_name,


    improve_specialist_list,
    improve_specialist_message,

    specialist_detail,
    create_appointment_click,
    specialist_detail_call,
    specialist_detail_message,
    specialist_detail_appointment,
    //EXPERT


   profile_how_to_earn_points_click,

    //PROFILE

    profile_leaderboard_place,



    today_notification_click,

    improve_headline,
    improve_headline_name,


    improve_specialist_content_list,


    improve_for_you_content_list,
    improve_for_you_content,
    improve_for_you_content_category,
    improve_for_you_content_id,


    /**
     * Each create flow (step, duel, media, water, event, club) lists a click key, per-field keys
     * and an end key whose name ends in finish.
     */
    step_challenge_create_click,
    step_challenge_create_name,
    step_challenge_create_description,
    step_challenge_create_date,
    step_challenge_create_image,
    step_challenge_create_friends,
    step_challenge_finish,

    duel_create_click,
    duel_create_friends,
    duel_create_date_finish,


    media_challenge_create_click,
    media_challenge_create_image,
    media_challenge_create_name,
    media_challenge_create_description,
    media_challenge_create_date,
    media_challenge_create_friends,
    media_challenge_create_finish,

    water_challenge_create_click,
    water_challenge_create_glasses,
    water_challenge_create_name,
    water_challenge_create_description,
    water_challenge_create_date,
    water_challenge_create_friends,
    water_challenge_create_finish,

    event_create_name,
    event_create_description,
    event_create_date,
    event_create_participants,
    event_create_image,
    event_create_friends,
    event_create_finish,

    club_create_name,
    club_create_description,
    club_create_image,
    club_create_finish,





    improve_bottom_content,
    improve_bottom_content_category,
    improve_bottom_content_name,
    improve_bottom_content_id,
    improve_bottom_content_list_name,

    content_like_click,





    get_gift_click,
    gift_type,




    /**
     * Mood and sleep each get one general click key plus five level keys, from very_sad to super,
     * in the same order.
     */
    mood_click,
    mood_click_very_sad,
    mood_click_sad,
    mood_click_meh,
    mood_click_good,
    mood_click_super,

    sleep_click,
    sleep_click_very_sad,
    sleep_click_sad,
    sleep_click_meh,
    sleep_click_good,
    sleep_click_super,


    challenge_delete,
    challenge_id,
    /**
     * challente_type and challenge_type are two different constants with different name strings.
     */
    challente_type,

    event_delete,
    event_id,
    club_delete,
    club_id,


    //FILTER
    club_list_filter,
    challenge_list_filter,
    event_list_filter,

    //PROGRAM
    program_participation_click,
    program_name,
    program_id,
    program_expert,
    program_step_click,
    program_step_number,
    program_step_name,
    program_step_category,
    //PROGRAM -

    //CHALLENGE
    step_challenge_create_click_new,
    step_challenge_name,
    step_challenge_id,

    water_challenge_create_click_new,
    water_challenge_name,
    water_challenge_id,

    media_challenge_create_click_new,
    media_challenge_type,
    media_challenge_name,
    media_challenge_id,

    duel_create_click_new,
    duel_name,
    duel_id,
    duel_time,
    //CHALLENGE -


    challenge_suggestion_click,
    challenge_suggestion_name,
    challenge_suggestion_type,
    challenge_suggestion_id,




//PROFILE
    profile_active_challenges,
    profile_all_challenges,
    profile_active_events,
    profile_all_events,
//PROFILE -



    poll_click,
    poll_name,
    poll_id,

    survey_click,
    survey_name,
    survey_id,
   survey_complete_click,


    step_challenge_invite_click,
    water_challenge_invite_click,
    media_challenge_invite_click,
    upload_photo_click_step,
    upload_photo_click_event,
    upload_photo_click_club,

    event_suggestion_click,
    event_suggestion_name,
    event_suggestion_id,


    club_suggestion_click,
    club_suggestion_name,
    club_suggestion_id,

    //PROFILE
    Profile_first_tab,
    Profile_second_tab,
    Profile_third_tab,
    Profile_forth_tab,
    Profile_fifth_tab,
    Profile_appointments_continue_button,
    Profile_first_show_measurements,


    club_post,
    club_post_send,

    club_create_webinar,
    club_create_event,
    club_create_challenge,

    club_webinar_name,
    club_event_name,
    club_challenge_name,

    /**
     * Profile_second_point_history keeps the same capitalized Profile_ prefix as the tab keys
     * above.
     */
    Profile_second_point_history,

    today_feed_click_text,
    today_feed_click_vertical,
    today_feed_click_horizontal,

    today_personal_click_media,
    today_personal_click_written,
    today_personal_click_badge,
    today_personal_click_expert,
    today_personal_click_program,


    today_feed_text_button,
    today_feed_arrow_button,
    today_feed_user_profile,
    today_feed_company_profile,
    today_feed_like,
    today_feed_comment,

    today_feed_to_personal,
    /**
     * The trailing comma after the last constant is allowed in Kotlin and needs no semicolon,
     * since the enum has no body members.
     */
    today_company_profile,



}
