/*
 * Caches one project's id, name and raw data string as a Room row, and its unique index keeps one
 * row per projectId.
 */
package com.eltevel.powerECManager.db.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 * 项目列表信息
 */
@Entity(indices = [androidx.room.Index(value = ["projectId"], unique = true)])
class ProjectTableEntity : Serializable {
    @PrimaryKey
    @NonNull
    var androidRoomTableUid = UUID.randomUUID().toString()

    /** 项目Id */
    var projectId = ""

    /** 项目名称 */
    var projectName = ""

    /** 项目信息 */
    var projectData = ""
}
