package lib.page.core;

import java.util.List;

/**
 * Represents a type parameter of a class, a function or a type alias.
 */
public interface TypeParameter extends TypeConstructor, TypeParameterMarker {
    /**
     * A classifier that declares this type parameter.
     */
    DeclarationOwner getContainingDeclaration();

    TypeParameter getOriginal();

    List<KotlinType2> getUpperBounds();

    /**
     * Reports whether the parameter is marked reified.
     */
    boolean isReified();

    /**
     * Reports whether this parameter is a captured one.
     */
    boolean isCaptured();

    /**
     * Specifies parameter index in declaration.
     */
    int getIndex();

    @Override
    KotlinType getDefaultType();

    TypeConstructorRef getTypeConstructor();
}
