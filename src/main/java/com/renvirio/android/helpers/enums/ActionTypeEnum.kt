/*
 * Maps string action codes to named action kinds, and actionTypeValue turns a code back into a
 * constant's name by scanning every constant in turn.
 */
package com.renvirio.android.helpers.enums

/**
 * Each constant carries its code as a string, so lookups compare text, not numbers; every code
 * here is distinct, so at most one constant can match.
 */
enum class ActionTypeEnum constructor(val value:String){
    PUSH_DATA_OPEN_APP("1003"),
    //Uygulama akışı ile ilgili olanlar
    Content("0"),
    Event("1"),
    FriendshipRequest("2"),
    FriendshipApproval("3"),
    Survey("4"),
    LikeComment("5"),
    GroupRequest("6"),
    GroupConfirmation("7"),
    StepChallenge("8"),
    WaterChallenge("9"),
    VideoChallenge("10"),
    Message("11"),
    GroupMessage("12"),
    EventMessage("13"),
    StepChallengeMessage("14"),
    WaterChallengeMessage("15"),
    VideoChallengeMessage("16"),
    Appointment("17"),    
    EditStepChallenge("19"),
    EditWaterChallenge("20"),
    EditVideoChallenge("21"),
    PhotoChallenge("22"),
    PhotoChallengeMessage("23"),
    EditPhotoChallenge("24"),
    DuelChallenge("29"),
    EventList("30"),
    GroupList("31"),
    ChallengeList("32"),
    UserList("33"),
    SpecialistDetail("35"),
    SpecialistList("36"),
    Profile("37"),
    ProgramDetail("38"),
    MediaContent("40"),
    ProfileHome("41"),
    ProfileAchievements("42"),
    ProfileMeasurements("43"),
    ProfileActivities("44"),
    ProfileSaved("45"),
    LiveStream("47"),
    MediaChallengePhotoDetail("48"),
    MediaChallengeVideoDetail("49"),
    UserProfile("50"),
    EditProfile("51"),
    ShareStepChallengeCertificate("52"),
    SpecialistCalendar("55")
}
/**
 * Returns the name of the first constant whose code equals value, e.g. "11" gives "Message"; a
 * code not listed, such as "18", falls through the loop and gives an empty string.
 */
fun actionTypeValue(value:String):String{
    for (enum in ActionTypeEnum.values()) {
        if(enum.value == value)
            return enum.name
    }
    return ""
}
