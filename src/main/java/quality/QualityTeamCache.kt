package quality

/**
 * The member's quality-inspection teams and template, as last read from wmc/v1/team/qualityTeamList
 * (WatermarkFragmentViewModel.getQualityInspectionInfo); 2 is the template used when none is set.
 */
object QualityTeamCache {
    val teamIdList = mutableListOf<String>()
    var qualityTemplateId: Int = 2
}
