package app.util

import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Helper method to convert [List]<[Descriptor]> to Array<[Descriptor]>; a null or empty list gives a shared empty array */
internal fun List<Descriptor>?.listToArray() =
    this?.takeUnless { it.isEmpty() }?.toTypedArray() ?: EMPTY_ARRAY

private val EMPTY_ARRAY = emptyArray<Descriptor>()

/**
 * Fails with IllegalStateException when the classifier is not a KClass, such as a type parameter.
 */
internal fun KType.toKClass() =
    this.classifier as? KClass<Any> ?: error("Only KClass supported as classifier, got $classifier")
