/*
 * Callbacks the app registers through ModeInterfaceManager for project data, button blocking, exit
 * and page navigation.
 */
package com.eltevel.commlibrary.modeInterface

import java.io.Serializable

interface IAppModeInterface : Serializable {

    fun getMainAppProjectData(): String?

    fun forbidBtnClick()

    fun exit()

    fun toAppPage(jsonData: String?)
    fun toCompleteElevator(jsonData: String?)
    fun toCompleteReview(jsonData: String?)

}
