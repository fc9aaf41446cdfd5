package lib.page.core

/**
 * A factory to create the actual implementation of flexible types.
 */
interface FlexibleTypeFactory {
    /**
     * Creates a flexible type with the given bounds.
     */
    fun createFlexibleType(proto: Item, flexibleId: String, lowerBound: TypeAttributesDefault, upperBound: TypeAttributesDefault): KotlinType2

    /**
     * A factory that does not create flexible types.
     */
    object NoOpFlexibleTypeFactory : FlexibleTypeFactory {
        /**
         * Every call throws, so no flexible type is ever created through this factory.
         */
        override fun createFlexibleType(proto: Item, flexibleId: String, lowerBound: TypeAttributesDefault, upperBound: TypeAttributesDefault): KotlinType2 {
            throw IllegalArgumentException("This method should not be used.")
        }
    }
}
