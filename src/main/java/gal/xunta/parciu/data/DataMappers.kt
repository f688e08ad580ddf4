/*
 * Extension functions that turn API data transfer objects into domain entities. Each mapper builds
 * the entity field by field and calls the matching toEntity on nested DTOs, so a detailed project
 * maps its ambits and a point maps its parcel and action. Safe calls let a null nested object or
 * list stay null rather than fail. Creation dates become locale strings through
 * getLocaleDateString, and geometry strings are parsed into polygon or point geometry. A token
 * response becomes a Session stamped with the device clock.
 */
package gal.xunta.parciu.data

import gal.xunta.parciu.data.api.ambits.ActionDTO
import gal.xunta.parciu.data.api.ambits.DetailedAmbitDTO
import gal.xunta.parciu.data.api.ambits.GroundTypeDTO
import gal.xunta.parciu.data.api.ambits.ParcelDTO
import gal.xunta.parciu.data.api.ambits.PointDTO
import gal.xunta.parciu.data.api.ambits.PolygonDTO
import gal.xunta.parciu.data.api.auth.TokenResponse
import gal.xunta.parciu.data.api.cadastreReferences.CadastreParcelDTO
import gal.xunta.parciu.data.api.detailedProjects.AmbitDTO
import gal.xunta.parciu.data.api.detailedProjects.DetailedProjectDTO
import gal.xunta.parciu.data.api.projects.ProjectDTO
import gal.xunta.parciu.data.api.projects.StateDTO
import gal.xunta.parciu.domain.Action
import gal.xunta.parciu.domain.Ambit
import gal.xunta.parciu.domain.DetailedAmbit
import gal.xunta.parciu.domain.DetailedProject
import gal.xunta.parciu.domain.GroundType
import gal.xunta.parciu.domain.Parcel
import gal.xunta.parciu.domain.Point
import gal.xunta.parciu.domain.Polygon
import gal.xunta.parciu.domain.Project
import gal.xunta.parciu.domain.Session
import gal.xunta.parciu.domain.State
import gal.xunta.parciu.domain.utils.getLocaleDateString
import gal.xunta.parciu.domain.utils.getPointGeometryFromString
import gal.xunta.parciu.domain.utils.getPolygonGeometryFromString

import java.util.Date

// ProjectDTO a Project
fun ProjectDTO.toEntity(): Project {
    // createdDate becomes a display string here, so the Project no longer holds a raw date value.
    return Project(
        id = this.id,
        title = this.title,
        descriptionShort = this.descriptionShort,
        coverPhoto = this.coverPhoto,
        createdDate = getLocaleDateString(this.createdDate),
        state = this.state?.toEntity()
    )
}

// StateDTO a State
fun StateDTO.toEntity(): State {
    return State(
        id = this.id,
        title = this.title
    )
}

// DetailedProjectDTO a DetailedProject
fun DetailedProjectDTO.toEntity(): DetailedProject {
    // Each ambit goes through AmbitDTO.toEntity, so the list holds summary Ambit entities without
    // geometry, polygons or points.
    return DetailedProject(
        id = this.id,
        title = this.title,
        descriptionFull = this.descriptionFull,
        coverPhoto = this.coverPhoto,
        createdDate = getLocaleDateString(this.createdDate),
        state = this.state?.toEntity(),
        ambits = this.ambits?.map { it.toEntity() }
    )
}

// AmbitDTO a Ambit
fun AmbitDTO.toEntity(): Ambit {
    return Ambit(
        id = this.id,
        title = this.title,
        description = this.description,
        createdDate = getLocaleDateString(this.createdDate),
        state = this.state?.toEntity()
    )
}

/**
 * The fullest mapper: the outline geometry, polygons, points, ground types and actions each go
 * through their own conversion, and the three pointAllow flags are copied unchanged.
 */
fun DetailedAmbitDTO.toEntity(): DetailedAmbit {
    return DetailedAmbit(
        id = this.id,
        title = this.title,
        description = this.description,
        createdDate = getLocaleDateString(this.createdDate),
        state = this.state?.toEntity(),
        updatedDate = this.updatedDate?.let { Date(it) },
        geometry = getPolygonGeometryFromString(this.geometry),
        polygons = this.polygons?.map { it.toEntity() },
        points = this.points?.map { it.toEntity() },
        groundTypes = this.groundTypes?.map { it.toEntity() },
        pointAllowSellRentHold = this.pointAllowSellRentHold,
        pointAllowGroundType = this.pointAllowGroundType,
        pointAllowComment = this.pointAllowComment,
        actions = this.actions?.map { it.toEntity() }
    )
}

// PolygonDTO a Polygon
fun PolygonDTO.toEntity(): Polygon {
    // groundTypes and groundTypesSiose both go through GroundTypeDTO.toEntity, so both lists hold
    // the same GroundType type.
    return Polygon(
        id = this.id,
        title = this.title,
        surface = this.surface,
        percentage = this.percentage,
        geometry = getPolygonGeometryFromString(this.geometry),
        groundTypes = this.groundTypes?.map { it.toEntity() },
        groundTypesSiose = this.groundTypesSiose?.map { it.toEntity() },
        countParcels = this.countParcels
    )
}

// PointDTO a Point
fun PointDTO.toEntity(): Point {
    // Geometry uses the point parser, not the polygon parser that polygons and ambits use.
    return Point(
        id = this.id,
        title = this.title,
        surface = this.surface,
        percentage = this.percentage,
        comment = this.comment,
        geometry = getPointGeometryFromString(this.geometry),
        groundTypes = this.groundTypes?.map { it.toEntity() },
        parcel = this.parcel?.toEntity(),
        action = this.action?.toEntity()
    )
}

// ParcelDTO a Parcel
fun ParcelDTO.toEntity(): Parcel {
    // Every field is copied as received, with no conversion.
    return Parcel(
        id = this.id,
        cadastreReference = this.cadastreReference,
        charges = this.charges,
        delegation = this.delegation,
        municipality = this.municipality,
        namespace = this.namespace,
        origin = this.origin,
        surface = this.surface,
        type = this.type
    )
}

// GroundTypeDTO a GroundType
fun GroundTypeDTO.toEntity(): GroundType {
    return GroundType(
        id = this.id,
        type = this.type
    )
}

// ActionDTO a Action
fun ActionDTO.toEntity(): Action {
    return Action(
        id = this.id,
        title = this.title
    )
}

fun CadastreParcelDTO.toEntity(): Parcel {
    // Builds the same Parcel type as ParcelDTO.toEntity, but id is always null and every other
    // field is copied unchanged.
    return Parcel(
        id = null,
        cadastreReference = this.cadastreReference,
        charges = this.charges,
        delegation = this.delegation,
        municipality = this.municipality,
        namespace = this.namespace,
        origin = this.origin,
        surface = this.surface,
        type = this.type
    )
}

/**
 * issuedAt is the device clock at the moment this runs, so map the response as soon as it
 * arrives. Otherwise the session looks younger than it is. expiresIn is copied as received.
 */
fun TokenResponse.toSession(): Session {
    return Session(
        accessToken = this.accessToken,
        refreshToken = this.refreshToken,
        issuedAt = System.currentTimeMillis(),
        expiresIn = this.expiresIn
    )
}
